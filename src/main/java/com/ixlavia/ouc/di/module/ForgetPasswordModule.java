/*
 * Feeds the forget-password screen's view and model into Dagger: the view is the object passed to
 * the constructor, and the model is whatever Dagger builds for ForgetPasswordModel.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule {
    private ForgetPasswordContract.View view;


    public ForgetPasswordModule(ForgetPasswordContract.View view) {
        this.view = view;
    }


    /**
     * Activity scope makes the component cache this result, so injections within one component
     * share the same view.
     */
    @ActivityScope
    @Provides
    ForgetPasswordContract.View provideForgetPasswordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ForgetPasswordContract.Model provideForgetPasswordModel(ForgetPasswordModel model) {
        return model;
    }
}
