/*
 * Binds CourseIntroModel to CourseIntroContract.Model, so Dagger meets requests for the interface
 * with its own CourseIntroModel instance.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroContract;
import com.ixlavia.ouc.mvp.model.CourseIntroModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseIntroModule {
    @Binds
    abstract CourseIntroContract.Model bindCourseIntroModel(CourseIntroModel model);
}
