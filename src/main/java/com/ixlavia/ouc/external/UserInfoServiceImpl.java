/*
 * Serves user fields through the UserInfoService routed at "/app/User_Info". Every getter returns
 * the static UserExternalInfo snapshot as it stood after the last init or clean, so the values are
 * false or null until init has run.
 */
package com.ixlavia.ouc.external;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonservice.app.service.UserInfoService;

@Route(path = "/app/User_Info")
public class UserInfoServiceImpl implements UserInfoService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isStudent() {
        return UserExternalInfo.isStudent;
    }

    @Override
    public boolean isLogin() {
        return UserExternalInfo.isLogin;
    }

    @Override
    public String getStudentId() {
        return UserExternalInfo.studentId;
    }

    @Override
    public String getUid() {
        return UserExternalInfo.uid;
    }

    @Override
    public String getName() {
        return UserExternalInfo.userName;
    }

    @Override
    public String getPhone() {
        return UserExternalInfo.userPhone;
    }
}
