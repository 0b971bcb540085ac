package com.ixlavia.study.mvp.model.api.service;

import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 章节内容, 学习进度与学习行为记录
 */
public interface StudySectionService {

    //章节
    @GET("http://study.oucapp.oucgz.cn/api/study/section/info")
    Observable<List<StudySectionBean>> getSection(@Query("termCourseId") String termCourseId,
                                                  @Query("classId") String classId,
                                                  @Query("userId") String userId,
                                                  @Query("sectionId") String sectionId,
                                                  @Query("reqType") String reqType);

    //章节学习进度
    @GET("http://study.oucapp.oucgz.cn/api/study/section/progress")
    Observable<List<StudyProgressBean>> getProgress(@Query("termCourseId") String termCourseId,
                                                    @Query("classId") String classId,
                                                    @Query("userId") String userId,
                                                    @Query("sectionId") String sectionId,
                                                    @Query("reqType") String reqType);

    /**
     * 记录学习行为. 名称类参数由调用方 UTF-8 编码后传入 (encoded = true, 不再编码).
     * 调用方按位置传值: 选课 id, 两个标志位, 对象 id 与名称, 页面名, 用户名, 会话或章节 id,
     * 统计编码或时间, 应用编码, 版本或来源.
     */
    @GET("http://study.oucapp.oucgz.cn/api/study/monitor/act")
    Observable<String> monitorAct(@Query("chooseId") String chooseId,
                                  @Query("isPc") String isPc,
                                  @Query("isApp") String isApp,
                                  @Query("objectId") String objectId,
                                  @Query(value = "objectName", encoded = true) String objectName,
                                  @Query(value = "pageName", encoded = true) String pageName,
                                  @Query(value = "userName", encoded = true) String userName,
                                  @Query("sessionId") String sessionId,
                                  @Query("code") String code,
                                  @Query("appId") String appId,
                                  @Query("source") String source);
}
