/*
 * Dagger members injector that puts a presenter into a MessageNoticeActivity by handing each get()
 * result from its provider to the base activity's presenter injector.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNoticeActivity_MembersInjector implements MembersInjector<MessageNoticeActivity> {
    private final Provider<MessageNoticePresenter> mPresenterProvider;

    public MessageNoticeActivity_MembersInjector(Provider<MessageNoticePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageNoticeActivity> create(Provider<MessageNoticePresenter> mPresenterProvider) {
        return new MessageNoticeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageNoticeActivity instance) {
        // Each call asks the provider again, so whether repeated injections share one presenter
        // depends on how that provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
