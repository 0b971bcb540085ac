/*
 * Dagger module for the course detail series tab that supplies, at fragment scope, the
 * CourseIntroReqContract View it was built with and CourseIntroReqModel as the Model.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.ixlavia.ouc.mvp.model.CourseIntroReqModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 课程详情-系列课 几个必修选修
 */
@dagger.Module
public class CourseIntroReqModule {
    private CourseIntroReqContract.View view;

    public CourseIntroReqModule(CourseIntroReqContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseIntroReqContract.View provideCourseIntroReqView() {
        return view;
    }

    /**
     * Dagger injects the concrete model; returning it binds the interface to it once per fragment
     * component.
     */
    @FragmentScope
    @Provides
    CourseIntroReqContract.Model provideCourseIntroReqModel(CourseIntroReqModel model) {
        return model;
    }
}
