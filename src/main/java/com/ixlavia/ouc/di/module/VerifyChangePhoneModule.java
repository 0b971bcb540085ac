/*
 * Abstract Dagger module that binds VerifyChangePhoneModel wherever
 * VerifyChangePhoneContract.Model is requested, without ever being instantiated.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.VerifyChangePhoneContract;
import com.ixlavia.ouc.mvp.model.VerifyChangePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifyChangePhoneModule {

    @Binds
    abstract VerifyChangePhoneContract.Model bindVerifyChangePhoneModel(VerifyChangePhoneModel model);

}
