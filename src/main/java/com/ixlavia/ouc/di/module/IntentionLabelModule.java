/*
 * Maps IntentionLabelContract.Model to IntentionLabelModel, so Dagger injects that class wherever
 * the contract's model interface is requested.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.IntentionLabelContract;
import com.ixlavia.ouc.mvp.model.IntentionLabelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IntentionLabelModule {

    @Binds
    abstract IntentionLabelContract.Model bindIntentionLabelModel(IntentionLabelModel model);

}
