/*
 * Injects a CourseHomeworkFragment by taking a presenter from the provider and passing it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseHomeworkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHomeworkFragment_MembersInjector implements MembersInjector<CourseHomeworkFragment> {
    private final Provider<CourseHomeworkPresenter> mPresenterProvider;

    public CourseHomeworkFragment_MembersInjector(Provider<CourseHomeworkPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseHomeworkFragment> create(Provider<CourseHomeworkPresenter> mPresenterProvider) {
        return new CourseHomeworkFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseHomeworkFragment instance) {
        // provider.get() runs once per injection, so the fragment receives whatever instance the
        // provider's scope gives; until then getData skips its request.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
