/*
 * Supplies the logistics screen's contract bindings: the View passed to the constructor, and the
 * concrete LearnOrderLogisticsModel exposed as the contract Model.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderLogisticsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnOrderLogisticsModule {
    private LearnOrderLogisticsContract.View view;

    public LearnOrderLogisticsModule(LearnOrderLogisticsContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged; if it is null, the matching view factory throws
     * NullPointerException instead of injecting it.
     */
    @ActivityScope
    @Provides
    LearnOrderLogisticsContract.View provideLearnOrderLogisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LearnOrderLogisticsContract.Model provideLearnOrderLogisticsModel(LearnOrderLogisticsModel model) {
        return model;
    }
}
