/*
 * Binds CustomWebModel to CustomWebContract.Model for the custom web view, so injecting the
 * interface yields CustomWebModel.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CustomWebContract;
import com.ixlavia.ouc.mvp.model.CustomWebModel;

import dagger.Binds;

/**
 * 自定义webview的module
 */
@dagger.Module
public abstract class CustomWebModule {

    @Binds
    abstract CustomWebContract.Model bindCustomWebModel(CustomWebModel model);

}
