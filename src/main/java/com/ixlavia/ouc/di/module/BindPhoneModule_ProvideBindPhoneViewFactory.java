/*
 * Dagger factory that yields BindPhoneContract.View by asking the held BindPhoneModule for it on
 * each get().
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideBindPhoneViewFactory implements Factory<BindPhoneContract.View> {
	private final BindPhoneModule module;

	public BindPhoneModule_ProvideBindPhoneViewFactory(BindPhoneModule module) {
		this.module = module;
	}

	@Override
	public BindPhoneContract.View get() {
		return provideBindPhoneView(module);
	}

	public static BindPhoneModule_ProvideBindPhoneViewFactory create(BindPhoneModule module) {
		return new BindPhoneModule_ProvideBindPhoneViewFactory(module);
	}

	/**
	 * Wraps the module call in a null check, so a module built with a null view fails here with
	 * NullPointerException instead of injecting null.
	 */
	public static BindPhoneContract.View provideBindPhoneView(BindPhoneModule instance) {
		return Preconditions.checkNotNull(instance.provideBindPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
