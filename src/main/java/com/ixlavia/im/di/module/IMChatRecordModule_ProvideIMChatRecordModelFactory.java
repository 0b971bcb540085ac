/*
 * Adapts IMChatRecordModule.provideIMChatRecordModel to Dagger's Factory interface. get() pulls a
 * concrete IMChatRecordModel from its provider and passes it through the module method, which
 * returns it unchanged. Each get() asks the provider again; any caching comes from whoever wraps
 * this factory.
 */
package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMChatRecordModule_ProvideIMChatRecordModelFactory implements Factory<IMChatRecordContract.Model> {
  private final IMChatRecordModule module;
  private final Provider<IMChatRecordModel> modelProvider;

  public IMChatRecordModule_ProvideIMChatRecordModelFactory(IMChatRecordModule module, Provider<IMChatRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IMChatRecordContract.Model get() {
    return provideIMChatRecordModel(module, modelProvider.get());
  }

  public static IMChatRecordModule_ProvideIMChatRecordModelFactory create(IMChatRecordModule module, Provider<IMChatRecordModel> modelProvider) {
    return new IMChatRecordModule_ProvideIMChatRecordModelFactory(module, modelProvider);
  }

  public static IMChatRecordContract.Model provideIMChatRecordModel(IMChatRecordModule instance, IMChatRecordModel model) {
    // The static form lets a component call the module directly. A null from the module becomes a
    // NullPointerException carrying this message instead of reaching the presenter.
    return Preconditions.checkNotNull(instance.provideIMChatRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
