/*
 * Supplies course catalogue data to a fragment-scoped screen by asking the repository manager for
 * the CourseIndexService client and passing the course id and student code to its getCatalogInfo
 * request. The repository manager comes through the constructor, while Gson and Application are
 * field-injected afterwards and set to null in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;
import com.ixlavia.ouc.mvp.model.api.service.CourseIndexService;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: 课程目录的Model层
 */
@FragmentScope
public class CourseCatalogueModel extends BaseModel implements CourseCatalogueContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseCatalogueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<CourseCatalogueBean>> getCatalogInfo(String courseId, String stuCode) {
        // The third argument is always the literal "1", so callers cannot choose it.
        return mRepositoryManager.obtainRetrofitService(CourseIndexService.class).getCatalogInfo(courseId,stuCode,"1");
    }
}
