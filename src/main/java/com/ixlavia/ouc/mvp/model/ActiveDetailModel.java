/*
 * Supplies the network calls for an activity detail screen. Each of the four methods asks the
 * repository manager for the ActiveApi Retrofit service and returns that service's Observable
 * unchanged, so subscribing and threading are left to the caller. The Gson and Application fields
 * are set by field injection after the constructor has run. They are cleared in onDestroy, so they
 * hold values only between injection and destruction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.api.service.ActiveApi;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * {@link ActiveDetailContract.Model } 的实现类
 */
@ActivityScope
public class ActiveDetailModel extends BaseModel implements ActiveDetailContract.Model
{
    /**
     * Field-injected rather than passed to the constructor, so this is still null while the
     * constructor runs and is filled in only afterwards by the members injector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActiveDetailModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<ActiveDetailBean> activeDetail(String act_id,
                                                     String did,
                                                     int user_id)
    {
        // The arguments pass straight through in the same order. The service is looked up on every
        // call instead of being kept in a field.
        return mRepositoryManager.obtainRetrofitService(ActiveApi.class).activeDetail(act_id, did, user_id);
    }

    @Override
    public Observable<ActiveJoinGroupBean> joinGroup(ActiveJoinGroupBody body)
    {
        return mRepositoryManager.obtainRetrofitService(ActiveApi.class).joinGroup(body);
    }

    @Override
    public Observable<ActiveFinishBean> activeFinish(ActiveDetailBody body)
    {
        return mRepositoryManager.obtainRetrofitService(ActiveApi.class).activeFinish(body);
    }

    @Override
    public Observable<ActiveJoinGroupBean> joinLiveGroup(ActiveDetailBody body)
    {
        return mRepositoryManager.obtainRetrofitService(ActiveApi.class).joinLiveGroup(body);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dropping the references after super.onDestroy releases the Application and Gson when the
        // scope ends. Any later code that reads these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
