package com.ixlavia.im.mvp.model.api.service;

import com.ixlavia.im.mvp.model.bean.ImChatRecordBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.ImHostBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 班级群: 群成员与群聊记录
 */
public interface ImGroupService {

    /**
     * 群成员 (分页, name 为空时不按昵称筛选)
     */
    @GET("http://im.example/api/group/members")
    Observable<ImHostBean<ImGroupMembersBean>> getGroupMembers(@Query("groupId") String groupId,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("name") String name);

    /**
     * 某成员在群里的聊天记录 (keyword 为空时不按内容筛选), 按时间先后
     */
    @GET("http://im.example/api/group/records")
    Observable<ImHostBean<List<ImChatRecordBean>>> getChatRecords(@Query("groupId") String groupId,
                                                                 @Query("letterId") String letterId,
                                                                 @Query("keyword") String keyword);
}
