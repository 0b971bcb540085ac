/*
 * Supplies the firm-order screen's contract bindings: the View given to the constructor, and the
 * concrete LearnTextBookFirmOrderModel exposed as the contract Model.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextBookFirmOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnTextBookFirmOrderModule {
    private LearnTextBookFirmOrderContract.View view;

    public LearnTextBookFirmOrderModule(LearnTextBookFirmOrderContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as is; a null view is rejected later by the view factory's non-null
     * check.
     */
    @ActivityScope
    @Provides
    LearnTextBookFirmOrderContract.View provideLearnTextBookFirmOrderView() {
        return this.view;
    }

    /**
     * Passes the model straight through.
     */
    @ActivityScope
    @Provides
    LearnTextBookFirmOrderContract.Model provideLearnTextBookFirmOrderModel(LearnTextBookFirmOrderModel model) {
        return model;
    }
}
