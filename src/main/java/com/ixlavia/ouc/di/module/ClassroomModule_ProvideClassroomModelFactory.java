/*
 * Dagger factory that yields ClassroomContract.Model by passing a ClassroomModel from
 * modelProvider through the held ClassroomModule. Each get() asks the provider for a model, then
 * routes it through the static provideClassroomModel, which throws NullPointerException if the
 * module returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.ixlavia.ouc.mvp.model.ClassroomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassroomModule_ProvideClassroomModelFactory implements Factory<ClassroomContract.Model> {
	private final ClassroomModule module;

	private final Provider<ClassroomModel> modelProvider;

	public ClassroomModule_ProvideClassroomModelFactory(ClassroomModule module, Provider<ClassroomModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public ClassroomContract.Model get() {
		// The provider is queried on every call, so reuse of a single ClassroomModel depends on
		// how the component scopes that provider.
		return provideClassroomModel(module, modelProvider.get());
	}

	public static ClassroomModule_ProvideClassroomModelFactory create(ClassroomModule module, Provider<ClassroomModel> modelProvider) {
		return new ClassroomModule_ProvideClassroomModelFactory(module, modelProvider);
	}

	/**
	 * Static so callers holding a module and a model can apply the provider method without
	 * creating a factory object.
	 */
	public static ClassroomContract.Model provideClassroomModel(ClassroomModule instance, ClassroomModel model) {
		return Preconditions.checkNotNull(instance.provideClassroomModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
