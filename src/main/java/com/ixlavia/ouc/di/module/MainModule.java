/*
 * Makes Dagger satisfy MainContract.Model requests with a MainModel, declared abstractly through
 * @Binds.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.MainContract;
import com.ixlavia.ouc.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
