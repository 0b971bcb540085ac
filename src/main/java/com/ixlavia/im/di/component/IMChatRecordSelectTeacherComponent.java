/*
 * Declares the activity-scoped graph that DaggerIMChatRecordSelectTeacherComponent implements. It
 * combines IMChatRecordSelectTeacherModule with AppComponent, and inject places the presenter into
 * IMChatRecordSelectTeacherActivity.
 */
package com.ixlavia.im.di.component;

import com.ixlavia.im.di.module.IMChatRecordSelectTeacherModule;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordSelectTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IMChatRecordSelectTeacherModule.class)
public interface IMChatRecordSelectTeacherComponent {
    void inject(IMChatRecordSelectTeacherActivity activity);
}
