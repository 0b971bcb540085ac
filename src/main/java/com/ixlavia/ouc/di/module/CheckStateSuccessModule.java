/*
 * Dagger module that maps CheckStateSuccessContract.Model to CheckStateSuccessModel, so requests
 * for the contract receive that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CheckStateSuccessContract;
import com.ixlavia.ouc.mvp.model.CheckStateSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckStateSuccessModule {

    @Binds
    abstract CheckStateSuccessContract.Model bindCheckStateSuccessModel(CheckStateSuccessModel model);

}
