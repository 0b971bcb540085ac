/*
 * Tells Dagger to answer any request for FlipMainContract.Model with a FlipMainModel instance,
 * with no provider body needed.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.FlipMainContract;
import com.ixlavia.ouc.mvp.model.FlipMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FlipMainModule {

    @Binds
    abstract FlipMainContract.Model bindFlipMainModel(FlipMainModel model);

}
