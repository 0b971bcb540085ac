/*
 * Lets other modules pass a signed-in user's details into the community module, clear them on
 * logout, and read back the access token.
 */
package com.ixlavia.commonservice.community.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 社区模块对外提供的登录状态：登录时传入用户信息，退出时清除
 */
public interface CommunityInfoService extends IProvider {

    void login(Application application, String uname, String name, String phone, String isBindPhone,
               String isRecommend, String accessUserToken, String avatar, String source,
               String oauthToken, String oauthTokenSecret, String studentId);

    void logout();

    /**
     * 登录时传入的 accessUserToken，未登录时为 null
     */
    String getAccessUserToken();
}
