/*
 * Turns a notification's extra JSON into a notice detail screen. Gson maps the JSON to
 * JPushExtraBean, whose ids and message source go into a bundle with the current student's id and
 * number; it then navigates to the learn notice route.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.JPushExtraBean;
import com.google.gson.Gson;

/**
 * <p>文件描述：极光推送消息跳转<p>
 */
public class JPushNotificationTool {

    public static void showNotification(String extra,Context context) {
        JPushExtraBean bean = new Gson().fromJson(extra,JPushExtraBean.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageID",bean.getId());
        bundle.putString("StudentID",User.Instance().getStudentId());
        // Requires a logged-in user whose user bean is set.
        bundle.putString("StudentNO", User.Instance().getUserBean().getStudentNo());
        bundle.putString("TeacherMsgID",bean.getTeacher_msg_id());
        bundle.putString("MessageSource",bean.getMessage_source());
        ARouter.getInstance().build("/learn/LearnStudyNoticeDetail")
                .with(bundle)
                .navigation(context);
    }
}
