/*
 * Binds CourseModel to CourseContract.Model, so Dagger supplies CourseModel wherever the interface
 * is injected.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseContract;
import com.ixlavia.ouc.mvp.model.CourseModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseModule {

    @Binds
    abstract CourseContract.Model bindCourseModel(CourseModel model);

}
