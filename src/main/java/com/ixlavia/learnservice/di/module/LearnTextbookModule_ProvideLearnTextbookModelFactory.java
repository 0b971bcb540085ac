/*
 * Supplies the screen's LearnTextbookContract.Model by handing a LearnTextbookModel to a
 * LearnTextbookModule, which returns it as the contract type. get() takes a model from
 * modelProvider and passes it, with the module, to the static provide method. That method throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnTextbookModule_ProvideLearnTextbookModelFactory implements Factory<LearnTextbookContract.Model> {
  private final LearnTextbookModule module;
  private final Provider<LearnTextbookModel> modelProvider;

  public LearnTextbookModule_ProvideLearnTextbookModelFactory(LearnTextbookModule module, Provider<LearnTextbookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnTextbookContract.Model get() {
    // modelProvider is asked again on every get(), so this factory keeps no model between calls.
    return provideLearnTextbookModel(module, modelProvider.get());
  }

  public static LearnTextbookModule_ProvideLearnTextbookModelFactory create(LearnTextbookModule module, Provider<LearnTextbookModel> modelProvider) {
    return new LearnTextbookModule_ProvideLearnTextbookModelFactory(module, modelProvider);
  }

  public static LearnTextbookContract.Model provideLearnTextbookModel(LearnTextbookModule instance, LearnTextbookModel model) {
    // Fails at lookup rather than handing a null Model on to whatever asked for it.
    return Preconditions.checkNotNull(instance.provideLearnTextbookModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
