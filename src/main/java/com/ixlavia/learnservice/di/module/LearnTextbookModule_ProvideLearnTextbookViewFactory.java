/*
 * Supplies the LearnTextbookContract.View that a LearnTextbookModule provides, and needs no other
 * input. get() delegates to the static provide method. That method calls the module and throws a
 * NullPointerException with the given message if the result is null.
 */
package com.ixlavia.learnservice.di.module;

import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnTextbookModule_ProvideLearnTextbookViewFactory implements Factory<LearnTextbookContract.View> {
  private final LearnTextbookModule module;

  public LearnTextbookModule_ProvideLearnTextbookViewFactory(LearnTextbookModule module) {
    this.module = module;
  }

  @Override
  public LearnTextbookContract.View get() {
    return provideLearnTextbookView(module);
  }

  public static LearnTextbookModule_ProvideLearnTextbookViewFactory create(LearnTextbookModule module) {
    return new LearnTextbookModule_ProvideLearnTextbookViewFactory(module);
  }

  public static LearnTextbookContract.View provideLearnTextbookView(LearnTextbookModule instance) {
    // Returns whatever the module's provideLearnTextbookView gives on each call, after the null
    // check.
    return Preconditions.checkNotNull(instance.provideLearnTextbookView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
