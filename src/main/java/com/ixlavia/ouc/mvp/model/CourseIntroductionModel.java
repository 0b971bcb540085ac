/*
 * Fragment-scoped model for the course introduction screen, with two calls. One fetches course
 * information through CourseIntroService and the other fetches teacher information through
 * FindTeacherService. Both service interfaces come from the repository manager passed to the
 * constructor. Gson and Application are injected into fields after construction and are cleared in
 * onDestroy().
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.ixlavia.ouc.mvp.model.api.service.CourseIntroService;
import com.ixlavia.ouc.mvp.model.api.service.FindTeacherService;
import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseIntroductionModel extends BaseModel implements CourseIntroductionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseIntroductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostStudyBean<CourseInformationBean>> getCourseInformationBean(String token, String xh) {
        // The same token and xh pair is passed straight through to the service, and the resulting
        // Observable is returned unchanged for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(CourseIntroService.class).getCourseInformationBean(token, xh);
    }

    @Override
    public Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(String token, String xh) {
        // Makes the same request as CourseIntroTeacherModel.getCourseTeacherInfo, using the same
        // service and the same arguments.
        return mRepositoryManager.obtainRetrofitService(FindTeacherService.class).getCourseTeacherInfo(token, xh);
    }

    @Override
    public void onDestroy() {
        // Both injected references are dropped after the base cleanup, so the model holds neither
        // once it has been destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
