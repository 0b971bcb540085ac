/*
 * Logs the current user into and out of the IM service obtained from ARouter, and does nothing
 * when no user is logged in. Before login it picks an account identity from the user's data.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.ixlavia.ouc.app.User;

public class ImUtils {

    public static void ImLogin(Context context) {
        if (User.Instance().isUnLogin()) {
            return;
        }
        // isState is true only when the user bean exists and has a non-empty student id; it
        // selects the student identity below.
        boolean isState = false;
        if (User.Instance().getUserBean() != null) {
            if (!TextUtils.isEmpty( User.Instance().getUserBean().getStudentId())) {
                isState = true;
            }
        }
        IMInfoService service = ARouter.getInstance().navigation(IMInfoService.class);
        service.setCallBack(new IMInfoService.OnCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
            }
        });
        if (isState) {
            // With the student identity the account is "S" followed by the student id, e.g. id
            // 1024 gives "S1024". Otherwise the account is "V" followed by the phone number from
            // the user info bean.
            service.login(context,User.Instance().getUserBean().getName(), "S" +  User.Instance().getUserBean().getStudentId(), "IM_PASSWORD_PLACEHOLDER", User.Instance().getStudentId());
        } else {
            service.login(context,User.Instance().getUserInfoBean().getName(), "V" + User.Instance().getUserInfoBean().getPhone(), "IM_PASSWORD_PLACEHOLDER", User.Instance().getStudentId());
        }
    }

    public static void ImLogout() {
        if (User.Instance().isUnLogin()) {
            return;
        }
        IMInfoService service = ARouter.getInstance().navigation(IMInfoService.class);
        // logout is called only when the service reports a logged-in session.
        if (service.isLogin()){
            service.logout();
        }
    }
}
