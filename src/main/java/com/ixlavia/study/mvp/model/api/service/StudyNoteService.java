/*
 * Declares the two form-encoded POST calls that create and edit a study note, each answering with
 * a StudyNoteMapBean inside StudyHostBean. addNote sends course term, class and user ids so the
 * new note is placed. updateNote identifies an existing note by noteId and userId instead.
 */
package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 学习笔记: 新建与修改. 成功时 data 为保存后的笔记.
 */
public interface StudyNoteService {

    /**
     * Each argument is sent as a form field, and Retrofit omits any field whose argument is null.
     * isCommunion is passed through as a plain string without checking.
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/note/add")
    Observable<StudyHostBean<StudyNoteMapBean>> addNote(@Field("termCourseId") String termCourseId,
                                                        @Field("classId") String classId,
                                                        @Field("userId") String userId,
                                                        @Field("noteTitle") String noteTitle,
                                                        @Field("noteContent") String noteContent,
                                                        @Field("isCommunion") String isCommunion);

    /**
     * No termCourseId or classId is sent here, so the note is located only through noteId together
     * with userId.
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/study/note/update")
    Observable<StudyHostBean<StudyNoteMapBean>> updateNote(@Field("userId") String userId,
                                                           @Field("noteId") String noteId,
                                                           @Field("noteTitle") String noteTitle,
                                                           @Field("noteContent") String noteContent,
                                                           @Field("isCommunion") String isCommunion);
}
