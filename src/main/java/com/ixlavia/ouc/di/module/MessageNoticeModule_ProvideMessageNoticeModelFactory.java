/*
 * Resolves MessageNoticeContract.Model for Dagger: get() asks modelProvider for a
 * MessageNoticeModel, passes it to the module's provide method, and returns it only after a null
 * check.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageNoticeModule_ProvideMessageNoticeModelFactory implements Factory<MessageNoticeContract.Model> {
  private final MessageNoticeModule module;

  /**
   * Held as a Provider rather than an instance, so the model is obtained on each get() and not
   * when the factory is created.
   */
  private final Provider<MessageNoticeModel> modelProvider;

  public MessageNoticeModule_ProvideMessageNoticeModelFactory(MessageNoticeModule module,
      Provider<MessageNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageNoticeContract.Model get() {
    return provideMessageNoticeModel(module, modelProvider.get());
  }

  public static MessageNoticeModule_ProvideMessageNoticeModelFactory create(MessageNoticeModule module,
      Provider<MessageNoticeModel> modelProvider) {
    return new MessageNoticeModule_ProvideMessageNoticeModelFactory(module, modelProvider);
  }

  public static MessageNoticeContract.Model provideMessageNoticeModel(MessageNoticeModule
          instance, MessageNoticeModel model) {
    // A null here throws NullPointerException carrying this message; since the module passes its
    // argument straight back, only a null from the provider triggers it.
    return Preconditions.checkNotNull(instance.provideMessageNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
