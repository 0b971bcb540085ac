/*
 * Dagger module that maps ActiveDetailContract.Model to ActiveDetailModel, so injection sites
 * asking for the contract receive that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.ActiveDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActiveDetailModule {

    @Binds
    abstract ActiveDetailContract.Model bindActiveDetailModel(ActiveDetailModel model);

}
