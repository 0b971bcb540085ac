/*
 * Dagger module that maps ActiveContract.Model to ActiveModel, so requests for the contract get
 * that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.ActiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActiveModule {

    @Binds
    abstract ActiveContract.Model bindActiveModel(ActiveModel model);

}
