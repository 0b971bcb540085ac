/*
 * Supplies the password-login view and model to Dagger: the view is the object given to the
 * constructor, and the model is a PasswordLoginModel that Dagger builds and this module returns
 * unchanged as the contract type.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;
import com.ixlavia.ouc.mvp.model.PasswordLoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordLoginModule {
    private PasswordLoginContract.View view;

    /**
     * 构建PasswordLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePasswordLoginView()}
     *
     * @param view
     */
    public PasswordLoginModule(PasswordLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordLoginContract.View providePasswordLoginView() {
        return this.view;
    }

    /**
     * Activity scope means one model per component, shared by each class that injects it.
     */
    @ActivityScope
    @Provides
    PasswordLoginContract.Model providePasswordLoginModel(PasswordLoginModel model) {
        return model;
    }
}
