/*
 * Fills a WebMeFragment's presenter: injectMembers takes a WebMePresenter from the provider on
 * each call and passes it to BaseFragment_MembersInjector, which sets mPresenter on the fragment.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.WebMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WebMeFragment_MembersInjector implements MembersInjector<WebMeFragment> {
    private final Provider<WebMePresenter> mPresenterProvider;

    public WebMeFragment_MembersInjector(Provider<WebMePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<WebMeFragment> create(Provider<WebMePresenter> mPresenterProvider) {
        return new WebMeFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(WebMeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
