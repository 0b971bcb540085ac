/*
 * Fetches chat records by obtaining the ImGroupService Retrofit client from the repository manager
 * and returning its Observable unchanged. With Retrofit's RxJava adapter the request is sent only
 * when the presenter subscribes.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.api.service.ImGroupService;
import com.ixlavia.im.mvp.model.bean.ImChatRecordBean;
import com.ixlavia.im.mvp.model.bean.ImHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IMChatRecordModel extends BaseModel implements IMChatRecordContract.Model {
    /**
     * Set by field injection after the constructor runs, so both are still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IMChatRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ImHostBean<List<ImChatRecordBean>>> getChatRecords(String groupId, String letterId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(ImGroupService.class).getChatRecords(groupId, letterId, keyword);
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's own teardown first, then drops the two injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
