/*
 * Abstract Dagger module that binds SettledLabelModel wherever SettledLabelContract.Model is
 * requested, without ever being instantiated.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.SettledLabelContract;
import com.ixlavia.ouc.mvp.model.SettledLabelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettledLabelModule {

    @Binds
    abstract SettledLabelContract.Model bindSettledLabelModel(SettledLabelModel model);

}
