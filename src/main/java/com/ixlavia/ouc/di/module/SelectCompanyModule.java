/*
 * Abstract Dagger module that binds SelectCompanyModel wherever SelectCompanyContract.Model is
 * requested, without ever being instantiated.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.SelectCompanyContract;
import com.ixlavia.ouc.mvp.model.SelectCompanyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectCompanyModule {

    @Binds
    abstract SelectCompanyContract.Model bindSelectCompanyModel(SelectCompanyModel model);

}
