/*
 * Adapts IMChatRecordModule.provideIMChatRecordView to a Factory, so each get() returns the view
 * the module was constructed with.
 */
package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMChatRecordModule_ProvideIMChatRecordViewFactory implements Factory<IMChatRecordContract.View> {
  private final IMChatRecordModule module;

  public IMChatRecordModule_ProvideIMChatRecordViewFactory(IMChatRecordModule module) {
    this.module = module;
  }

  @Override
  public IMChatRecordContract.View get() {
    return provideIMChatRecordView(module);
  }

  public static IMChatRecordModule_ProvideIMChatRecordViewFactory create(IMChatRecordModule module) {
    return new IMChatRecordModule_ProvideIMChatRecordViewFactory(module);
  }

  public static IMChatRecordContract.View provideIMChatRecordView(IMChatRecordModule instance) {
    // The module constructor does not check its argument. A module built with a null view
    // therefore fails here with a NullPointerException on the first request, not when the module
    // is created.
    return Preconditions.checkNotNull(instance.provideIMChatRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
