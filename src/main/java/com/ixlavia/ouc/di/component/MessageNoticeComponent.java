/*
 * Declares an activity-scoped component injecting MessageNoticeActivity, relying on AppComponent
 * and MessageNoticeModule with no builder-bound view.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.MessageNoticeModule;
import com.ixlavia.ouc.mvp.ui.activity.MessageNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageNoticeModule.class)
public interface MessageNoticeComponent {
    void inject(MessageNoticeActivity activity);
}
