/*
 * Adapts IMChatRecordSelectTeacherModule.provideIMChatRecordSelectTeacherModel to a Factory. get()
 * takes the concrete model from its provider and returns it through the module method, which hands
 * it back unchanged as the contract type.
 */
package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherModelFactory implements Factory<IMChatRecordSelectTeacherContract.Model> {
  private final IMChatRecordSelectTeacherModule module;
  private final Provider<IMChatRecordSelectTeacherModel> modelProvider;

  public IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherModelFactory(IMChatRecordSelectTeacherModule module, Provider<IMChatRecordSelectTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IMChatRecordSelectTeacherContract.Model get() {
    // In DaggerIMChatRecordSelectTeacherComponent this factory is wrapped in DoubleCheck and fed
    // the DoubleCheck model provider. So within one component get() runs once, and the contract
    // model and the concrete model are the same object.
    return provideIMChatRecordSelectTeacherModel(module, modelProvider.get());
  }

  public static IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherModelFactory create(IMChatRecordSelectTeacherModule module, Provider<IMChatRecordSelectTeacherModel> modelProvider) {
    return new IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherModelFactory(module, modelProvider);
  }

  public static IMChatRecordSelectTeacherContract.Model provideIMChatRecordSelectTeacherModel(IMChatRecordSelectTeacherModule instance, IMChatRecordSelectTeacherModel model) {
    // A null from the module method throws a NullPointerException with this message, so the
    // presenter never receives a null model.
    return Preconditions.checkNotNull(instance.provideIMChatRecordSelectTeacherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
