/*
 * Gives Dagger the message-notice view and model: the view is the one passed in at construction,
 * and the model is a MessageNoticeModel that Dagger creates and this module returns as the
 * contract type.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageNoticeModule {
    private MessageNoticeContract.View view;

    /**
     * 构建MessageNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMessageNoticeView()}
     *
     * @param view
     */
    public MessageNoticeModule(MessageNoticeContract.View view) {
        this.view = view;
    }

    /**
     * Scoped to the activity, so the component keeps the first result and reuses it for later
     * injections.
     */
    @ActivityScope
    @Provides
    MessageNoticeContract.View provideMessageNoticeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageNoticeContract.Model provideMessageNoticeModel(MessageNoticeModel model) {
        return model;
    }
}
