/*
 * Fragment-scoped model for a paged list of activities. activeList hands the user id, device id,
 * page and page size to the ActiveApi service from the repository manager and returns its
 * Observable as it is. Gson and Application are field-injected after construction and nulled in
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.api.service.ActiveApi;
import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * {@link ActiveContract.Model } 的实现类
 */
@FragmentScope
public class ActiveModel extends BaseModel implements ActiveContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActiveModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<ActiveBean> activeList(String mUserId,
                                             String mDeviceId,
                                             int page,
                                             int pageSize)
    {
        // Page and pageSize are forwarded unchecked, so any range rule for them lies with the
        // caller or the server.
        return mRepositoryManager.obtainRetrofitService(ActiveApi.class).activeList(mUserId, mDeviceId, page, pageSize);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // After this, both fields are null. Nothing in this class reads them, so only outside code
        // that touches them would notice.
        this.mGson = null;
        this.mApplication = null;
    }
}
