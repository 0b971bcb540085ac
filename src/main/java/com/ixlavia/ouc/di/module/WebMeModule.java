/*
 * Dagger module that binds WebMeModel as the object injected wherever WebMeContract.Model is
 * requested.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.WebMeContract;
import com.ixlavia.ouc.mvp.model.WebMeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebMeModule {
    @Binds
    abstract WebMeContract.Model bindWebMeModel(WebMeModel model);

}
