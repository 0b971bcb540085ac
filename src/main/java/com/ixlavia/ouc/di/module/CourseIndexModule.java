/*
 * Dagger module for the course page that exposes, at activity scope, the CourseIndexContract View
 * passed to its constructor and CourseIndexModel as the contract's Model.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.ixlavia.ouc.mvp.model.CourseIndexModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 课程页面
 */
@dagger.Module
public class CourseIndexModule {
    private CourseIndexContract.View view;

    public CourseIndexModule(CourseIndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseIndexContract.View provideCourseIndexView() {
        return view;
    }

    /**
     * The parameter is filled by Dagger; returning it unchanged binds the concrete model to the
     * Model interface once per activity component.
     */
    @ActivityScope
    @Provides
    CourseIndexContract.Model provideCourseIndexModel(CourseIndexModel model) {
        return model;
    }
}
