/*
 * Supplies the chat-record screen's bindings: the view passed to the constructor, and
 * IMChatRecordModel as the contract model. Both are @ActivityScope, so within one scoped component
 * each is created only once.
 */
package com.ixlavia.im.di.module;

import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class IMChatRecordModule {
    private IMChatRecordContract.View view;

    public IMChatRecordModule(IMChatRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IMChatRecordContract.View provideIMChatRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IMChatRecordContract.Model provideIMChatRecordModel(IMChatRecordModel model) {
        return model;
    }
}
