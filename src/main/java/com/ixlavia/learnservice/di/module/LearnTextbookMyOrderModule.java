/*
 * Binds the my-orders screen's contract types, both under FragmentScope: the view given to the
 * constructor becomes the View, and an injected LearnTextbookMyOrderModel becomes the Model.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnTextbookMyOrderModule {
    /**
     * Returned as-is, so a null view passed here is only caught by the view factory's null check.
     */
    private LearnTextbookMyOrderContract.View view;

    public LearnTextbookMyOrderModule(LearnTextbookMyOrderContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LearnTextbookMyOrderContract.View provideLearnTextbookMyOrderView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LearnTextbookMyOrderContract.Model provideLearnTextbookMyOrderModel(LearnTextbookMyOrderModel model) {
        return model;
    }
}
