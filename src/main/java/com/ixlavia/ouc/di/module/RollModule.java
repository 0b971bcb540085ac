/*
 * Abstract Dagger module that binds RollModel wherever RollContract.Model is requested.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.RollContract;
import com.ixlavia.ouc.mvp.model.RollModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RollModule {

    @Binds
    abstract RollContract.Model bindRollModel(RollModel model);
}
