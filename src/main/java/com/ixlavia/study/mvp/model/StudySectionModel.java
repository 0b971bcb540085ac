/*
 * Activity-scoped model for one course section, with three calls to StudySectionService.
 * getSection and getProgress send the same StudyConstants ids plus the section id and request
 * type. monitorAct reports study activity. It URL-encodes the chapter name, the section name and
 * the user name from StudyConstants as UTF-8, then sends them with chooseId, the caller's ids,
 * time and sourceType, and fixed literal values. The service is looked up again on every call.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudySectionContract;
import com.ixlavia.study.mvp.model.api.service.StudySectionService;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层必须继承 {@link BaseModel},其含有一个 {@link IRepositoryManager} 类型的成员变量
 * {@link BaseModel#mRepositoryManager},通过它获取 Retrofit Service 来请求网络
 * <p>
 * {@link ActivityScope} 用于标注此类将要绑定的 Activity 的生命周期
 * <p>
 *
 */
@ActivityScope
public class StudySectionModel extends BaseModel implements StudySectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudySectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudySectionBean>> getSection(String id) {
        // The term-course, class and user ids are read from StudyConstants at call time, together
        // with the caller's section id.
        return mRepositoryManager.obtainRetrofitService(StudySectionService.class)
                .getSection(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, id, StudyConstants.reqType);
    }

    @Override
    public Observable<List<StudyProgressBean>> getProgress(String id) {
        // Sends the same arguments as getSection, but to the progress endpoint.
        return mRepositoryManager.obtainRetrofitService(StudySectionService.class)
                .getProgress(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, id, StudyConstants.reqType);
    }

    @Override
    public Observable<String> monitorAct(String chapterId, String chapterName, String sectionName, String sectionId, String time, String sourceType) {
        // Starts from the raw values, so a null name is sent as null, and a name is sent unencoded
        // if encoding throws.
        String newChapterName = chapterName;
        String newSectionName = sectionName;
        String newUserName = StudyConstants.userName;
        // All three encodings share one try. If one threw, the later names would stay raw. Each
        // name is encoded only when it is non-null; for example "Unit 1" is sent as "Unit+1".
        try {
            if (chapterName != null) {
                newChapterName = URLEncoder.encode(chapterName, "utf-8");
            }
            if (sectionName != null) {
                newSectionName = URLEncoder.encode(sectionName, "utf-8");
            }
            if (newUserName != null) {
                newUserName = URLEncoder.encode(newUserName, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // chooseId comes from StudyConstants. The ids, time and sourceType are passed unchanged,
        // in between the fixed literal arguments.
        return mRepositoryManager.obtainRetrofitService(StudySectionService.class)
                .monitorAct(StudyConstants.chooseId, "0", "1", chapterId, newChapterName, newSectionName, newUserName, sectionId, time, "APP038", sourceType);
    }


    /**
     * Nulls the injected Gson and Application after the base class cleanup. None of the three
     * request methods reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
