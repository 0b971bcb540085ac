/*
 * Dagger module for the teacher centre that supplies, at activity scope, the FindTeacherContract
 * View it was built with and FindTeacherModel as the contract's Model.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.ixlavia.ouc.mvp.model.FindTeacherModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 教师中心
 */
@dagger.Module
public class FindTeacherModule {
    private FindTeacherContract.View view;

    public FindTeacherModule(FindTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindTeacherContract.View provideFindTeacherView() {
        return view;
    }

    /**
     * Dagger fills the FindTeacherModel argument; returning it binds the Model interface to that
     * object once per activity component.
     */
    @ActivityScope
    @Provides
    FindTeacherContract.Model provideFindTeacherModel(FindTeacherModel model) {
        return model;
    }
}
