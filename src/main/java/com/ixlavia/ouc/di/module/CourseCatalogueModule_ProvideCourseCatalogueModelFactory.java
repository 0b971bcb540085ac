/*
 * Dagger factory that yields CourseCatalogueContract.Model by passing a CourseCatalogueModel from
 * modelProvider through the held CourseCatalogueModule. Each get() asks the provider for a model,
 * then routes it through the static provideCourseCatalogueModel, which throws NullPointerException
 * if the module returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;
import com.ixlavia.ouc.mvp.model.CourseCatalogueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseCatalogueModule_ProvideCourseCatalogueModelFactory implements Factory<CourseCatalogueContract.Model> {
	private final CourseCatalogueModule module;

	private final Provider<CourseCatalogueModel> modelProvider;

	public CourseCatalogueModule_ProvideCourseCatalogueModelFactory(CourseCatalogueModule module, Provider<CourseCatalogueModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public CourseCatalogueContract.Model get() {
		// The provider is queried on every call, so whether the same CourseCatalogueModel comes
		// back depends on that provider's scoping, not on this factory.
		return provideCourseCatalogueModel(module, modelProvider.get());
	}

	public static CourseCatalogueModule_ProvideCourseCatalogueModelFactory create(CourseCatalogueModule module, Provider<CourseCatalogueModel> modelProvider) {
		return new CourseCatalogueModule_ProvideCourseCatalogueModelFactory(module, modelProvider);
	}

	/**
	 * Static so callers holding a module and a model can apply the provider method without
	 * creating a factory object.
	 */
	public static CourseCatalogueContract.Model provideCourseCatalogueModel(CourseCatalogueModule instance, CourseCatalogueModel model) {
		return Preconditions.checkNotNull(instance.provideCourseCatalogueModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
