/*
 * Supplies the teacher-selection screen's bindings: the view handed to the constructor, and
 * IMChatRecordSelectTeacherModel as the contract model. Both are @ActivityScope, matching the
 * DoubleCheck wrapping the component applies to them.
 */
package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class IMChatRecordSelectTeacherModule {
    private IMChatRecordSelectTeacherContract.View view;

    /**
     * The view is stored without a check. A null is caught only when the view factory is first
     * asked for it, which the component does while building the presenter.
     */
    public IMChatRecordSelectTeacherModule(IMChatRecordSelectTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IMChatRecordSelectTeacherContract.View provideIMChatRecordSelectTeacherView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IMChatRecordSelectTeacherContract.Model provideIMChatRecordSelectTeacherModel(IMChatRecordSelectTeacherModel model) {
        return model;
    }
}
