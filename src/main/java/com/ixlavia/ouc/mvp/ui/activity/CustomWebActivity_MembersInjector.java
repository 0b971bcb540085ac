/*
 * Gives a CustomWebActivity its presenter. The provider passed to the constructor or to create is
 * asked for a CustomWebPresenter on every injectMembers call. The result is stored through
 * BaseActivity_MembersInjector.injectMPresenter, which fills mPresenter.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CustomWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebActivity_MembersInjector implements MembersInjector<CustomWebActivity> {
    private final Provider<CustomWebPresenter> mPresenterProvider;

    public CustomWebActivity_MembersInjector(Provider<CustomWebPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomWebActivity> create(Provider<CustomWebPresenter> mPresenterProvider) {
        return new CustomWebActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomWebActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
