/*
 * Dagger module that maps CancelAccountContract.Model to CancelAccountModel, so requests for the
 * contract receive that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CancelAccountContract;
import com.ixlavia.ouc.mvp.model.CancelAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CancelAccountModule {

    @Binds
    abstract CancelAccountContract.Model bindCancelAccountModel(CancelAccountModel model);

}
