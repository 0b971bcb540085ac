/*
 * Dagger module that gives the graph the bind-phone view passed to its constructor, and
 * BindPhoneModel as the contract's Model, each held once per activity scope.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.BindPhoneContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhoneModule {
    private BindPhoneContract.View view;

    public BindPhoneModule(BindPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindPhoneContract.View provideBindPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindPhoneContract.Model provideBindPhoneModel(BindPhoneModel model) {
        return model;
    }
}
