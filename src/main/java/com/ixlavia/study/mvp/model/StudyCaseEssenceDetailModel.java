/*
 * Declares no request methods; the model only keeps injected Gson and Application references and
 * releases them in onDestroy after the base class cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 精华分析详情: 内容来自 Intent, 没有网络请求
 */
@ActivityScope
public class StudyCaseEssenceDetailModel extends BaseModel implements StudyCaseEssenceDetailContract.Model {
    /**
     * Assigned by field injection after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCaseEssenceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes before the two fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
