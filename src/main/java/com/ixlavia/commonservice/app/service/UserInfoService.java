/*
 * Exposes the current user's login state and identity fields as a router-provided service;
 * isStudent depends on having a student number.
 */
package com.ixlavia.commonservice.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 主工程对外提供的当前用户信息（路由 "/app/User_Info"），供客服等其他模块读取。
 */
public interface UserInfoService extends IProvider {

    /**
     * 有学号（学籍）的用户才算学生
     */
    boolean isStudent();

    boolean isLogin();

    String getStudentId();

    String getUid();

    String getName();

    String getPhone();
}
