/*
 * Binds the information screen's view and model for Dagger: the view comes from the constructor
 * argument, and the model is the InformationModel instance Dagger constructs and passes into the
 * second provide method.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.InformationContract;
import com.ixlavia.ouc.mvp.model.InformationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InformationModule {
    private InformationContract.View view;

    /**
     * 构建InformationModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideInformationView()}
     *
     * @param view
     */
    public InformationModule(InformationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InformationContract.View provideInformationView() {
        return this.view;
    }

    /**
     * Returns its argument as the contract type; activity scope keeps one model per component.
     */
    @ActivityScope
    @Provides
    InformationContract.Model provideInformationModel(InformationModel model) {
        return model;
    }
}
