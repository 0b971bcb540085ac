/*
 * Supplies the my-orders LearnTextbookMyOrderContract.Model through LearnTextbookMyOrderModule.
 * get() takes a LearnTextbookMyOrderModel from modelProvider and passes it to the module's provide
 * method, which returns that same object. The static helper throws a NullPointerException with the
 * given message if the result is null.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderModelFactory implements Factory<LearnTextbookMyOrderContract.Model> {
  private final LearnTextbookMyOrderModule module;
  private final Provider<LearnTextbookMyOrderModel> modelProvider;

  public LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderModelFactory(LearnTextbookMyOrderModule module, Provider<LearnTextbookMyOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnTextbookMyOrderContract.Model get() {
    // modelProvider is read on every call, so this factory by itself holds no model between calls;
    // whether the same model comes back depends on the provider it was given.
    return provideLearnTextbookMyOrderModel(module, modelProvider.get());
  }

  public static LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderModelFactory create(LearnTextbookMyOrderModule module, Provider<LearnTextbookMyOrderModel> modelProvider) {
    return new LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderModelFactory(module, modelProvider);
  }

  public static LearnTextbookMyOrderContract.Model provideLearnTextbookMyOrderModel(LearnTextbookMyOrderModule instance, LearnTextbookMyOrderModel model) {
    return Preconditions.checkNotNull(instance.provideLearnTextbookMyOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
