/*
 * Exposes the view held by a LearnOrderLogisticsModule as a Factory, so a component can treat it
 * like any other provider. get() calls the module every time and returns the same stored view. A
 * module constructed with a null view makes get() throw NullPointerException with the message
 * below instead of returning null.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderLogisticsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnOrderLogisticsModule_ProvideLearnOrderLogisticsViewFactory implements Factory<LearnOrderLogisticsContract.View> {
  private final LearnOrderLogisticsModule module;

  public LearnOrderLogisticsModule_ProvideLearnOrderLogisticsViewFactory(LearnOrderLogisticsModule module) {
    this.module = module;
  }

  @Override
  public LearnOrderLogisticsContract.View get() {
    return provideLearnOrderLogisticsView(module);
  }

  public static LearnOrderLogisticsModule_ProvideLearnOrderLogisticsViewFactory create(LearnOrderLogisticsModule module) {
    return new LearnOrderLogisticsModule_ProvideLearnOrderLogisticsViewFactory(module);
  }

  public static LearnOrderLogisticsContract.View provideLearnOrderLogisticsView(LearnOrderLogisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideLearnOrderLogisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
