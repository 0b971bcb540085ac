/*
 * Turns the firm-order module's model binding into a Factory. get() obtains a
 * LearnTextBookFirmOrderModel from modelProvider and passes it through the module, which returns
 * the same object as the contract Model. The factory keeps no instance, so every get() calls the
 * provider again. One shared model per component requires wrapping the factory in DoubleCheck.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextBookFirmOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderModelFactory implements Factory<LearnTextBookFirmOrderContract.Model> {
  private final LearnTextBookFirmOrderModule module;
  private final Provider<LearnTextBookFirmOrderModel> modelProvider;

  public LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderModelFactory(LearnTextBookFirmOrderModule module, Provider<LearnTextBookFirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnTextBookFirmOrderContract.Model get() {
    // Any null from the provider flows through the module and is turned into NullPointerException
    // by the helper's check.
    return provideLearnTextBookFirmOrderModel(module, modelProvider.get());
  }

  public static LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderModelFactory create(LearnTextBookFirmOrderModule module, Provider<LearnTextBookFirmOrderModel> modelProvider) {
    return new LearnTextBookFirmOrderModule_ProvideLearnTextBookFirmOrderModelFactory(module, modelProvider);
  }

  /**
   * The static helper applies the same non-null rule for callers that already hold a model.
   */
  public static LearnTextBookFirmOrderContract.Model provideLearnTextBookFirmOrderModel(LearnTextBookFirmOrderModule instance, LearnTextBookFirmOrderModel model) {
    return Preconditions.checkNotNull(instance.provideLearnTextBookFirmOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
