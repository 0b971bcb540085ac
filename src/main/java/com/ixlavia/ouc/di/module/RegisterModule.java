/*
 * Dagger module that gives the graph the register view passed to its constructor, and
 * RegisterModel as the contract's Model, each held once per activity scope.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.RegisterContract;
import com.ixlavia.ouc.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
