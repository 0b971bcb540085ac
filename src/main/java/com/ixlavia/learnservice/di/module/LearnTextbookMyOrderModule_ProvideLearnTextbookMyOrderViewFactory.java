/*
 * Supplies the my-orders LearnTextbookMyOrderContract.View. get() calls the static provide method,
 * which returns the view the LearnTextbookMyOrderModule received in its constructor. It throws a
 * NullPointerException with the given message if that view is null.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderViewFactory implements Factory<LearnTextbookMyOrderContract.View> {
  private final LearnTextbookMyOrderModule module;

  public LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderViewFactory(LearnTextbookMyOrderModule module) {
    this.module = module;
  }

  @Override
  public LearnTextbookMyOrderContract.View get() {
    return provideLearnTextbookMyOrderView(module);
  }

  public static LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderViewFactory create(LearnTextbookMyOrderModule module) {
    return new LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderViewFactory(module);
  }

  public static LearnTextbookMyOrderContract.View provideLearnTextbookMyOrderView(LearnTextbookMyOrderModule instance) {
    // A module built with a null view is accepted at construction and only fails here, at the
    // first lookup.
    return Preconditions.checkNotNull(instance.provideLearnTextbookMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
