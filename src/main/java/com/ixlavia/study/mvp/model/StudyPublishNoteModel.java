/*
 * Creates and edits notes. addNote and updateNote each obtain the StudyNoteService Retrofit
 * interface from the repository manager. Each returns an Observable of a StudyHostBean wrapping a
 * StudyNoteMapBean. Adding sends course, class and user ids from StudyConstants with the title,
 * content and isCommunion flag, while updating sends only the user id, the note id and the same
 * three fields. Gson and Application arrive by field injection and are cleared in onDestroy.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.contract.StudyPublishNoteContract;
import com.ixlavia.study.mvp.model.api.service.StudyNoteService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 笔记的新建与修改
 */
@ActivityScope
public class StudyPublishNoteModel extends BaseModel implements StudyPublishNoteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyPublishNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The course, class and user ids are read from StudyConstants when this method runs and come
     * before the note fields in the call.
     */
    @Override
    public Observable<StudyHostBean<StudyNoteMapBean>> addNote(String noteTitle, String noteContent, String isCommunion) {
        return mRepositoryManager.obtainRetrofitService(StudyNoteService.class)
                .addNote(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, noteTitle, noteContent, isCommunion);
    }

    /**
     * No course or class id goes with an update; the note is named by noteId, together with the
     * current user id from StudyConstants.
     */
    @Override
    public Observable<StudyHostBean<StudyNoteMapBean>> updateNote(String noteId, String noteTitle, String noteContent, String isCommunion) {
        return mRepositoryManager.obtainRetrofitService(StudyNoteService.class)
                .updateNote(StudyConstants.userId, noteId, noteTitle, noteContent, isCommunion);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
