/*
 * Injects a CourseFragment by taking a presenter from the provider and passing it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
    private final Provider<CoursePresenter> mPresenterProvider;

    public CourseFragment_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseFragment> create(Provider<CoursePresenter> mPresenterProvider) {
        return new CourseFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseFragment instance) {
        // The provider is queried on each injectMembers call, so the fragment gets whatever
        // instance the provider's scope yields.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}
