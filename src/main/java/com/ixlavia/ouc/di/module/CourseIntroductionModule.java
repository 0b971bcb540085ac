/*
 * Dagger module that supplies, at fragment scope, the CourseIntroductionContract View given to its
 * constructor and CourseIntroductionModel as the contract's Model, so the presenter is wired only
 * to interfaces.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.ixlavia.ouc.mvp.model.CourseIntroductionModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class CourseIntroductionModule {

    /**
     * Set once in the constructor and read by provideCourseIntroductionView; it is not checked for
     * null here.
     */
    private CourseIntroductionContract.View view;

    /**
     * 构建CourseIntroductionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseIntroductionModule(CourseIntroductionContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseIntroductionContract.View provideCourseIntroductionView() {
        return this.view;
    }

    /**
     * The CourseIntroductionModel parameter is built by Dagger; this method just returns it under
     * the Model interface, one per fragment component.
     */
    @FragmentScope
    @Provides
    CourseIntroductionContract.Model provideCourseIntroductionModel(CourseIntroductionModel model) {
        return model;
    }
}
