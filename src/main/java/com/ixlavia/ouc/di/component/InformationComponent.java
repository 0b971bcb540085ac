/*
 * Declares an activity-scoped component injecting InformationActivity, with AppComponent and
 * InformationModule supplying its bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.InformationModule;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationModule.class)
public interface InformationComponent {
    void inject(InformationActivity activity);
}
