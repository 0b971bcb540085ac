/*
 * Dagger factory that yields BindPhoneContract.Model by passing a BindPhoneModel from
 * modelProvider through the held BindPhoneModule. Each get() asks the provider for a model, then
 * routes it through the static provideBindPhoneModel, which throws NullPointerException if the
 * module returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.BindPhoneContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneModelFactory implements Factory<BindPhoneContract.Model> {
	private final BindPhoneModule module;

	private final Provider<BindPhoneModel> modelProvider;

	public BindPhoneModule_ProvideBindPhoneModelFactory(BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public BindPhoneContract.Model get() {
		// The provider is queried on each call, so whether the same BindPhoneModel comes back is
		// decided by that provider's scoping, not by this factory.
		return provideBindPhoneModel(module, modelProvider.get());
	}

	public static BindPhoneModule_ProvideBindPhoneModelFactory create(BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
		return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
	}

	/**
	 * Static so callers holding a module and a model can apply the provider method without
	 * creating a factory object.
	 */
	public static BindPhoneContract.Model provideBindPhoneModel(BindPhoneModule instance, BindPhoneModel model) {
		return Preconditions.checkNotNull(instance.provideBindPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
