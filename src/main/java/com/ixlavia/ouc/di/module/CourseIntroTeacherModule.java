/*
 * Binds CourseIntroTeacherModel to CourseIntroTeacherContract.Model, so injecting the interface
 * yields a Dagger-built CourseIntroTeacherModel.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroTeacherContract;
import com.ixlavia.ouc.mvp.model.CourseIntroTeacherModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseIntroTeacherModule {
    @Binds
    abstract CourseIntroTeacherContract.Model bindCourseIntroTeacherModel(CourseIntroTeacherModel model);
}
