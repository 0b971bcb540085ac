/*
 * Adapts the module's model binding into a Factory. get() reads a LearnOrderLogisticsModel from
 * the supplied provider and passes it through the module method, which returns it typed as the
 * contract Model. The factory caches nothing itself, so each get() asks the provider again. A
 * component needing a single instance must wrap the factory in DoubleCheck, as the shown
 * components do for their own modules.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderLogisticsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnOrderLogisticsModule_ProvideLearnOrderLogisticsModelFactory implements Factory<LearnOrderLogisticsContract.Model> {
  private final LearnOrderLogisticsModule module;
  private final Provider<LearnOrderLogisticsModel> modelProvider;

  public LearnOrderLogisticsModule_ProvideLearnOrderLogisticsModelFactory(LearnOrderLogisticsModule module, Provider<LearnOrderLogisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnOrderLogisticsContract.Model get() {
    // A null from the provider reaches the module unchanged, and the check in the static helper
    // then throws NullPointerException.
    return provideLearnOrderLogisticsModel(module, modelProvider.get());
  }

  public static LearnOrderLogisticsModule_ProvideLearnOrderLogisticsModelFactory create(LearnOrderLogisticsModule module, Provider<LearnOrderLogisticsModel> modelProvider) {
    return new LearnOrderLogisticsModule_ProvideLearnOrderLogisticsModelFactory(module, modelProvider);
  }

  public static LearnOrderLogisticsContract.Model provideLearnOrderLogisticsModel(LearnOrderLogisticsModule instance, LearnOrderLogisticsModel model) {
    // This static form lets callers run the binding with an already obtained model, without
    // building a factory.
    return Preconditions.checkNotNull(instance.provideLearnOrderLogisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
