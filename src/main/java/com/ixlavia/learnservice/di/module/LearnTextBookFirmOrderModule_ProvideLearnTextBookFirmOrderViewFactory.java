/*
 * Wraps the view stored in a LearnTextBookFirmOrderModule as a Factory. get() asks the module for
 * it on each call and always gets back that one stored reference. If the module was built with a
 * null view, get() throws NullPointerException carrying the message below rather than handing null
 * to the presenter.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextBookFirmOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderViewFactory implements Factory<LearnTextBookFirmOrderContract.View> {
  private final LearnTextBookFirmOrderModule module;

  public LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderViewFactory(LearnTextBookFirmOrderModule module) {
    this.module = module;
  }

  @Override
  public LearnTextBookFirmOrderContract.View get() {
    return provideLearnTextBookFirmOrderView(module);
  }

  public static LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderViewFactory create(LearnTextBookFirmOrderModule module) {
    return new LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderViewFactory(module);
  }

  public static LearnTextBookFirmOrderContract.View provideLearnTextBookFirmOrderView(LearnTextBookFirmOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideLearnTextBookFirmOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
