/*
 * Dagger module for the course detail brief tab that binds, at fragment scope, the given
 * CourseIntroBriefContract View and CourseIntroBriefModel as the contract's Model.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroBriefContract;
import com.ixlavia.ouc.mvp.model.CourseIntroBriefModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 课程详情-简介
 */

@dagger.Module
public class CourseIntroBriefModule {
    private CourseIntroBriefContract.View view;

    public CourseIntroBriefModule(CourseIntroBriefContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseIntroBriefContract.View provideCourseIntroBriefView() {
        return view;
    }

    /**
     * Dagger constructs the CourseIntroBriefModel argument; the method only narrows what consumers
     * see to the Model interface, one per fragment component.
     */
    @FragmentScope
    @Provides
    CourseIntroBriefContract.Model provideCourseIntroBriefModel(CourseIntroBriefModel model) {
        return model;
    }
}
