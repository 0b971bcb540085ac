/*
 * Fragment-scoped model that fetches course teacher information. The repository manager passed to
 * the constructor supplies FindTeacherService, and the Retrofit call is handed back as an
 * Observable. Gson and Application are injected into fields after construction and are released
 * again in onDestroy().
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIntroTeacherContract;
import com.ixlavia.ouc.mvp.model.api.service.FindTeacherService;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseIntroTeacherModel extends BaseModel implements CourseIntroTeacherContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is null while the constructor
     * executes.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseIntroTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(String token, String xh) {
        // The service's Observable is returned without change, so subscription, threading and
        // error handling are left to the caller.
        return mRepositoryManager.obtainRetrofitService(FindTeacherService.class).getCourseTeacherInfo(token, xh);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then both injected references are cleared so the model
        // no longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
