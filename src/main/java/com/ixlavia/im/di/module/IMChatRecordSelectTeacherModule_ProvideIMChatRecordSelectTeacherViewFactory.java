/*
 * Adapts IMChatRecordSelectTeacherModule.provideIMChatRecordSelectTeacherView to a Factory, so
 * each get() returns the view stored in the module.
 */
package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherViewFactory implements Factory<IMChatRecordSelectTeacherContract.View> {
  private final IMChatRecordSelectTeacherModule module;

  public IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherViewFactory(IMChatRecordSelectTeacherModule module) {
    this.module = module;
  }

  @Override
  public IMChatRecordSelectTeacherContract.View get() {
    // The component wraps this in DoubleCheck. Even so, every call yields the same object, because
    // the module always returns its single stored view.
    return provideIMChatRecordSelectTeacherView(module);
  }

  public static IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherViewFactory create(IMChatRecordSelectTeacherModule module) {
    return new IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherViewFactory(module);
  }

  public static IMChatRecordSelectTeacherContract.View provideIMChatRecordSelectTeacherView(IMChatRecordSelectTeacherModule instance) {
    // A module built with a null view fails here with a NullPointerException, the first time the
    // presenter is created.
    return Preconditions.checkNotNull(instance.provideIMChatRecordSelectTeacherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
