/*
 * Declares through @Binds that PayOverdueStatusContract.Model is satisfied by
 * PayOverdueStatusModel, so Dagger injects that class wherever the interface is requested.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.ixlavia.ouc.mvp.model.PayOverdueStatusModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayOverdueStatusModule {

    @Binds
    abstract PayOverdueStatusContract.Model bindPayOverdueStatusModel(PayOverdueStatusModel model);

}
