/*
 * Fetches one page of group members by obtaining the ImGroupService Retrofit client from the
 * repository manager and returning its Observable unchanged. Retrofit's RxJava adapter sends the
 * request only on subscription. The component keeps one instance per screen through DoubleCheck.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.ixlavia.im.mvp.model.api.service.ImGroupService;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.ImHostBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IMChatRecordSelectTeacherModel extends BaseModel implements IMChatRecordSelectTeacherContract.Model {
    /**
     * Set by field injection after the constructor runs, so both are null until
     * IMChatRecordSelectTeacherModel_Factory finishes.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IMChatRecordSelectTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ImHostBean<ImGroupMembersBean>> getGroupMembers(String groupId, int page, int pageSize, String name) {
        // Arguments pass through without any checks. For example, page 2 with pageSize 20 is sent
        // exactly as page=2 and pageSize=20.
        return mRepositoryManager.obtainRetrofitService(ImGroupService.class).getGroupMembers(groupId, page, pageSize, name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
