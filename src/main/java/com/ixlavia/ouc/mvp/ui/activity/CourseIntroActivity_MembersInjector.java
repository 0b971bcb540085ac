/*
 * Gives a CourseIntroActivity its presenter. The provider passed to the constructor or to create
 * is asked for a CourseIntroPresenter on every injectMembers call. The result is stored through
 * BaseActivity_MembersInjector.injectMPresenter, which is how the activity's mPresenter field gets
 * filled.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseIntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroActivity_MembersInjector implements MembersInjector<CourseIntroActivity> {
    private final Provider<CourseIntroPresenter> mPresenterProvider;

    public CourseIntroActivity_MembersInjector(Provider<CourseIntroPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseIntroActivity> create(Provider<CourseIntroPresenter> mPresenterProvider) {
        return new CourseIntroActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseIntroActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
