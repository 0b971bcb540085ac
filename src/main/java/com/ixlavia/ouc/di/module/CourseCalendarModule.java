/*
 * Dagger module that maps CourseCalendarContract.Model to CourseCalendarModel, so requests for the
 * contract receive that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseCalendarContract;
import com.ixlavia.ouc.mvp.model.CourseCalendarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseCalendarModule {

    @Binds
    abstract CourseCalendarContract.Model bindCourseCalendarModel(CourseCalendarModel model);

}
