/*
 * Fragment-scoped model that fetches the course periods through the StudyCourseService Retrofit
 * interface, which it gets from the injected repository manager. The term-course, class and user
 * ids are read from the static StudyConstants fields on every call, not captured at construction.
 * onDestroy drops the injected Gson and Application references after the base cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyCourseContract;
import com.ixlavia.study.mvp.model.api.service.StudyCourseService;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层必须继承 {@link BaseModel},其含有一个 {@link IRepositoryManager} 类型的成员变量
 * {@link BaseModel#mRepositoryManager},通过它获取 Retrofit Service 来请求网络
 * <p>
 * {@link FragmentScope} 用于标注此类将要绑定的 Fragment 的生命周期
 * <p>
 *
 */
@FragmentScope
public class StudyCourseModel extends BaseModel implements StudyCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCoursePeriodGsonBean> getCoursePeriod() {
        // The service is obtained and the constants are read each time this is called. Ids set in
        // StudyConstants after the model is built are therefore used, and a field left null is
        // passed as null.
        return mRepositoryManager.obtainRetrofitService(StudyCourseService.class)
                .getCoursePeriod(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId);
    }


    /**
     * Nulls the injected fields after the base class cleanup. getCoursePeriod does not use them,
     * so it does not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
