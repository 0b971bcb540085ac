/*
 * Declares the activity-scoped Dagger graph for IMChatRecordActivity, built from
 * IMChatRecordModule plus AppComponent, whose one inject method fills the activity's injected
 * members.
 */
package com.ixlavia.im.di.component;

import com.ixlavia.im.di.module.IMChatRecordModule;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IMChatRecordModule.class)
public interface IMChatRecordComponent {
    void inject(IMChatRecordActivity activity);
}
