/*
 * Gives a CourseTeacherActivity its presenter. The provider passed to the constructor or to create
 * is asked for a CourseTeacherPresenter on every injectMembers call. The result is stored through
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's mPresenter field.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTeacherActivity_MembersInjector implements MembersInjector<CourseTeacherActivity> {
    private final Provider<CourseTeacherPresenter> mPresenterProvider;

    public CourseTeacherActivity_MembersInjector(Provider<CourseTeacherPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseTeacherActivity> create(Provider<CourseTeacherPresenter> mPresenterProvider) {
        return new CourseTeacherActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseTeacherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
