/*
 * Backs the password-reset flow with two remote calls. sendVerifyCode requests a code for a user
 * name. resetPassword submits the user id, that code and the new password twice. Both go directly
 * to ForgetPasswordService from the repository manager, and nothing here checks locally that the
 * two passwords match.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.ixlavia.ouc.mvp.model.api.service.ForgetPasswordService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean> sendVerifyCode(String userName) {
        // The user name is passed unchanged, with no empty or null check at this level.
        return mRepositoryManager.obtainRetrofitService(ForgetPasswordService.class).sendVerifyCode(userName);
    }

    @Override
    public Observable<HostBaseBean> resetPassword(String userId, String verifyCode, String newPassword, String repeatPassword) {
        // All four parameters are plain strings, so a swapped argument order would still compile.
        // The order must match the service method's parameters exactly.
        return mRepositoryManager.obtainRetrofitService(ForgetPasswordService.class).resetPassword(userId, verifyCode, newPassword, repeatPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
