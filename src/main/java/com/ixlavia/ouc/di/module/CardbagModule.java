/*
 * Dagger module that maps CardbagContract.Model to CardbagModel, so requests for the contract get
 * that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CardbagContract;
import com.ixlavia.ouc.mvp.model.CardbagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CardbagModule {

    @Binds
    abstract CardbagContract.Model bindCardbagModel(CardbagModel model);

}
