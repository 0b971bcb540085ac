/*
 * Binds CourseTeacherModel to CourseTeacherContract.Model, so requests for the interface receive a
 * Dagger-built CourseTeacherModel.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseTeacherContract;
import com.ixlavia.ouc.mvp.model.CourseTeacherModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseTeacherModule {
    @Binds
    abstract CourseTeacherContract.Model bindCourseTeacherModel(CourseTeacherModel model);
}
