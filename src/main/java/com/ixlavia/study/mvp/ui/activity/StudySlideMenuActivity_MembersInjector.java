/*
 * Members injector for StudySlideMenuActivity. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory with the same effect
 * as the constructor.
 */
package com.ixlavia.study.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudySlideMenuActivity_MembersInjector<P extends IPresenter> implements MembersInjector<StudySlideMenuActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public StudySlideMenuActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<StudySlideMenuActivity<P>> create(Provider<P> mPresenterProvider) {
    return new StudySlideMenuActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudySlideMenuActivity<P> instance) {
    // get() is called once per injection; whether it returns a shared presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
