/*
 * Fragment-scoped model for the course screen. It exposes six requests, and each one obtains
 * CourseService from the repository manager and returns the service's Observable unchanged. Gson
 * and Application are injected into fields after the constructor runs and are cleared in
 * onDestroy().
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseContract;
import com.ixlavia.ouc.mvp.model.api.service.CourseService;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseModel extends BaseModel implements CourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckStateGsonBean> getCheckState(String token) {
        // The service is fetched from the repository manager on every call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCheckState(token);
    }

    @Override
    public Observable<BaseDataBean<AddressGsonBean>> loadAddress(String token) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).loadAddress(token);
    }

    @Override
    public Observable<BaseDataBean> tbaConfirm(String token) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).tbaConfirm(token);
    }

    @Override
    public Observable<BaseDataBean<TermWrapperBean>> courseType(String token) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).courseType(token);
    }

    @Override
    public Observable<BaseDataBean<TermCourseBean>> course(String token, String termid, String courseTypeId) {
        // The caller supplies the token, term id and course type id, and the constant
        // "androidPhone" is always appended as the fourth argument.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).course(token, termid, courseTypeId, "androidPhone");
    }

    @Override
    public Observable<BaseDataBean<RepairResultBean>> repair(String token, NewCourseBean newCourseBean) {
        // Only the bean's choose id reaches the service, together with the same "androidPhone"
        // constant. A null newCourseBean throws a NullPointerException here, before any request is
        // built.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).repair(token, newCourseBean.getChooseId(), "androidPhone");
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected Gson and Application references are
        // released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
