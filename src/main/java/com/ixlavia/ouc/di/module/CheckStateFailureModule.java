/*
 * Dagger module that maps CheckStateFailureContract.Model to CheckStateFailureModel, so requests
 * for the contract receive that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CheckStateFailureContract;
import com.ixlavia.ouc.mvp.model.CheckStateFailureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckStateFailureModule {

    @Binds
    abstract CheckStateFailureContract.Model bindCheckStateFailureModel(CheckStateFailureModel model);

}
