/*
 * Dagger module that gives a fragment-scoped component the CourseHomeworkContract View it was
 * built with, and exposes CourseHomeworkModel as the contract's Model so the presenter sees only
 * the two interfaces.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;
import com.ixlavia.ouc.mvp.model.CourseHomeworkModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class CourseHomeworkModule {
    private CourseHomeworkContract.View view;

    /**
     * 构建CourseHomeworkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseHomeworkModule(CourseHomeworkContract.View view) {
        // No null check is done here; a null view is only rejected later, when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseHomeworkContract.View provideCourseHomeworkView() {
        return view;
    }

    /**
     * Dagger supplies the CourseHomeworkModel argument and this method only widens its type;
     * FragmentScope keeps one result per component.
     */
    @FragmentScope
    @Provides
    CourseHomeworkContract.Model provideCourseHomeworkModel(CourseHomeworkModel model) {
        return model;
    }
}
