/*
 * Provides the perfect-info screen's view and model to Dagger: the view is the one handed to the
 * constructor, and the model is the PerfectInfoModel that Dagger creates, returned as the contract
 * type.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;
import com.ixlavia.ouc.mvp.model.PerfectInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PerfectInfoModule {
    private PerfectInfoContract.View view;

    /**
     * 构建PerfectInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePerfectInfoView()}
     *
     * @param view
     */
    public PerfectInfoModule(PerfectInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PerfectInfoContract.View providePerfectInfoView() {
        return this.view;
    }

    /**
     * Activity scope keeps a single model per component for all injection sites.
     */
    @ActivityScope
    @Provides
    PerfectInfoContract.Model providePerfectInfoModel(PerfectInfoModel model) {
        return model;
    }
}
