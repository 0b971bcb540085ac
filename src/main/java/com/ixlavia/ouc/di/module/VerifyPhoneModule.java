/*
 * Dagger module that gives the graph the verify-phone view passed to its constructor, and
 * VerifyPhoneModel as the contract's Model, each held once per activity scope.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.ixlavia.ouc.mvp.model.VerifyPhoneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyPhoneModule {
    private VerifyPhoneContract.View view;

    public VerifyPhoneModule(VerifyPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerifyPhoneContract.View provideVerifyPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VerifyPhoneContract.Model provideVerifyPhoneModel(VerifyPhoneModel model) {
        return model;
    }
}
