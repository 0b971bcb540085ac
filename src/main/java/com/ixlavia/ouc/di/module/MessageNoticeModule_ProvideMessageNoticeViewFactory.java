/*
 * Returns the message-notice view held by a MessageNoticeModule to Dagger; the instance get() and
 * the static provideMessageNoticeView share one path, ending in a null check.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNoticeModule_ProvideMessageNoticeViewFactory implements Factory<MessageNoticeContract.View> {
  private final MessageNoticeModule module;

  public MessageNoticeModule_ProvideMessageNoticeViewFactory(MessageNoticeModule module) {
    this.module = module;
  }

  @Override
  public MessageNoticeContract.View get() {
    return provideMessageNoticeView(module);
  }

  public static MessageNoticeModule_ProvideMessageNoticeViewFactory create(MessageNoticeModule module) {
    return new MessageNoticeModule_ProvideMessageNoticeViewFactory(module);
  }

  public static MessageNoticeContract.View provideMessageNoticeView(MessageNoticeModule instance) {
    // Fails with NullPointerException whenever the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideMessageNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
