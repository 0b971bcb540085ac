/*
 * Tells Dagger that requests for NoSignUpContract.Model are met with a NoSignUpModel instance.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.ixlavia.ouc.mvp.model.NoSignUpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoSignUpModule {

    @Binds
    abstract NoSignUpContract.Model bindNoSignUpModel(NoSignUpModel model);

}
