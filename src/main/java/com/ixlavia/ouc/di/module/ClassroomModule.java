/*
 * Dagger module that hands a view given at construction to the graph and exposes ClassroomModel as
 * the contract Model, each held once per activity scope.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.ixlavia.ouc.mvp.model.ClassroomModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassroomModule {
    private ClassroomContract.View view;

    /**
     * 构建ClassroomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassroomModule(ClassroomContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged; if null was passed in, the matching factory's null
     * check throws when the view is requested.
     */
    @ActivityScope
    @Provides
    ClassroomContract.View provideClassroomView() {
        return this.view;
    }

    /**
     * Only an upcast: Dagger obtains the ClassroomModel and this method exposes it as the
     * interface, cached for the activity scope.
     */
    @ActivityScope
    @Provides
    ClassroomContract.Model provideClassroomModel(ClassroomModel model) {
        return model;
    }
}
