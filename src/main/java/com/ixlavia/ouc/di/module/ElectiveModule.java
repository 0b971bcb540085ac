/*
 * Binds ElectiveModel to ElectiveContract.Model, so Dagger answers requests for the interface with
 * ElectiveModel.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ElectiveContract;
import com.ixlavia.ouc.mvp.model.ElectiveModel;

import dagger.Binds;

@dagger.Module
public abstract class ElectiveModule {

    @Binds
    abstract ElectiveContract.Model bindElectiveModel(ElectiveModel model);
}
