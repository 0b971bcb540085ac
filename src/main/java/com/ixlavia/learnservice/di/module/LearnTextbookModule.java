/*
 * Supplies the textbook fragment's contract bindings: the View given to the constructor, and
 * LearnTextbookModel exposed as the contract Model.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnTextbookModule {
    private LearnTextbookContract.View view;

    public LearnTextbookModule(LearnTextbookContract.View view) {
        this.view = view;
    }

    /**
     * DaggerLearnTextbookComponent wraps this binding in DoubleCheck, so the view is read once per
     * component.
     */
    @FragmentScope
    @Provides
    LearnTextbookContract.View provideLearnTextbookView() {
        return this.view;
    }

    /**
     * Returns its argument, so the contract Model is the same LearnTextbookModel instance.
     */
    @FragmentScope
    @Provides
    LearnTextbookContract.Model provideLearnTextbookModel(LearnTextbookModel model) {
        return model;
    }
}
