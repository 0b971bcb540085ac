/*
 * Binds NewActiveContract.Model to NewActiveModel, so Dagger injects that class wherever the model
 * interface is needed.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.NewActiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewActiveModule {

    @Binds
    abstract NewActiveContract.Model bindNewActiveModel(NewActiveModel model);

}
