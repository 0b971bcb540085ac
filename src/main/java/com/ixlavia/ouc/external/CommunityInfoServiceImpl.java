package com.ixlavia.ouc.external;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonservice.community.service.CommunityInfoService;

/**
 * Keeps the community login state for this process. The token is the only value anyone reads, so
 * login keeps just that and logout drops it. ARouter hands out one instance, so every caller sees
 * the same state.
 */
@Route(path = "/app/Community_Info")
public class CommunityInfoServiceImpl implements CommunityInfoService {
    private String accessUserToken;

    @Override
    public void init(Context context) {

    }

    @Override
    public void login(Application application, String uname, String name, String phone, String isBindPhone,
                      String isRecommend, String accessUserToken, String avatar, String source,
                      String oauthToken, String oauthTokenSecret, String studentId) {
        this.accessUserToken = accessUserToken;
    }

    @Override
    public void logout() {
        accessUserToken = null;
    }

    @Override
    public String getAccessUserToken() {
        return accessUserToken;
    }
}
