/*
 * Abstract Dagger module that binds RollSignModel wherever RollSignContract.Model is requested.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.RollSignContract;
import com.ixlavia.ouc.mvp.model.RollSignModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RollSignModule {

    @Binds
    abstract RollSignContract.Model bindRollSignModel(RollSignModel model);
}
