/*
 * Maps every request for StudyCaseEssenceDetailContract.Model to StudyCaseEssenceDetailModel, with
 * no provider code, only this @Binds declaration.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyCaseEssenceDetailContract;
import com.ixlavia.study.mvp.model.StudyCaseEssenceDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyCaseEssenceDetailModule {

    @Binds
    abstract StudyCaseEssenceDetailContract.Model bindStudyCaseEssenceDetailModel(StudyCaseEssenceDetailModel model);
}
