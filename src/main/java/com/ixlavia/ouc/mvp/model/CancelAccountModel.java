/*
 * Model for account cancellation. cancelAccount reads the phone number from the User singleton at
 * call time, passes it to CancelAccountApi and returns that Observable. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.CancelAccountContract;
import com.ixlavia.ouc.mvp.model.api.service.CancelAccountApi;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CancelAccountModel extends BaseModel implements CancelAccountContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public CancelAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup; no method here reads either field.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostSignBean> cancelAccount()
    {
        // The phone is read when this method runs, not at subscribe time, so a later change to
        // User does not affect an Observable that has already been returned.
        return mRepositoryManager.obtainRetrofitService(CancelAccountApi.class).cancelAccount(User.Instance().getPhone()) ;
    }
}
