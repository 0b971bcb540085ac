/*
 * Binds FindModel to FindContract.Model, so Dagger supplies FindModel wherever the interface is
 * injected.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.FindContract;
import com.ixlavia.ouc.mvp.model.FindModel;

import dagger.Binds;

@dagger.Module
public abstract class FindModule {

    @Binds
    abstract FindContract.Model bindFindModel(FindModel model);
}
