/*
 * Supplies the phone-login view and model to Dagger: the view is the object passed to the
 * constructor, and the model is the PhoneLoginModel that Dagger builds, returned unchanged as the
 * contract type.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PhoneLoginContract;
import com.ixlavia.ouc.mvp.model.PhoneLoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneLoginModule {
    private PhoneLoginContract.View view;

    /**
     * 构建PhoneLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePhoneLoginView()}
     *
     * @param view
     */
    public PhoneLoginModule(PhoneLoginContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope lets the component cache this view and reuse it for each injection.
     */
    @ActivityScope
    @Provides
    PhoneLoginContract.View providePhoneLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModel model) {
        return model;
    }
}
