/*
 * Abstract Dagger module that binds StudyCertificateModel wherever StudyCertificateContract.Model
 * is requested, without ever being instantiated.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyCertificateContract;
import com.ixlavia.ouc.mvp.model.StudyCertificateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyCertificateModule {

    @Binds
    abstract StudyCertificateContract.Model bindStudyCertificateModel(StudyCertificateModel model);
}
