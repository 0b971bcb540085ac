/*
 * Dagger factory that yields ClassroomContract.View by asking the held ClassroomModule for it on
 * each get().
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ClassroomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomModule_ProvideClassroomViewFactory implements Factory<ClassroomContract.View> {
	private final ClassroomModule module;

	public ClassroomModule_ProvideClassroomViewFactory(ClassroomModule module) {
		this.module = module;
	}

	@Override
	public ClassroomContract.View get() {
		return provideClassroomView(module);
	}

	public static ClassroomModule_ProvideClassroomViewFactory create(ClassroomModule module) {
		return new ClassroomModule_ProvideClassroomViewFactory(module);
	}

	/**
	 * The null check turns a ClassroomModule constructed with a null view into a
	 * NullPointerException at injection rather than a null field.
	 */
	public static ClassroomContract.View provideClassroomView(ClassroomModule instance) {
		return Preconditions.checkNotNull(instance.provideClassroomView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
