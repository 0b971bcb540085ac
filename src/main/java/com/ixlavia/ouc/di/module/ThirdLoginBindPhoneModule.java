/*
 * Dagger module that gives the graph the third-party-login bind-phone view passed to its
 * constructor, and ThirdLoginBindPhoneModel as the contract's Model, each held once per activity
 * scope.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdLoginBindPhoneModule {
    private ThirdLoginBindPhoneContract.View view;

    public ThirdLoginBindPhoneModule(ThirdLoginBindPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ThirdLoginBindPhoneContract.View provideThirdLoginBindPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ThirdLoginBindPhoneContract.Model provideThirdLoginBindPhoneModel(ThirdLoginBindPhoneModel model) {
        return model;
    }
}
