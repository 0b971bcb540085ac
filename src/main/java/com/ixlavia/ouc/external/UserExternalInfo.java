/*
 * Holds a static copy of the current user's login state and details, filled from the User
 * singleton by init and reset by clean. UserInfoServiceImpl reads these fields, so they change
 * only when init or clean runs.
 */
package com.ixlavia.ouc.external;

import android.text.TextUtils;

import com.ixlavia.ouc.app.User;

public class UserExternalInfo {
    public static boolean isStudent;
    public static boolean isLogin;
    public static String studentId;
    public static String uid;
    public static String userName;
    public static String userPhone;

    public static void init() {
        isLogin = !User.Instance().isUnLogin();
        // True only when a user bean exists and has a non-empty student ID.
        isStudent = User.Instance().getUserBean() != null && !TextUtils.isEmpty(User.Instance().getUserBean().getStudentId());
        studentId = User.Instance().getStudentId();
        uid = User.Instance().getEEUid();
        userName = User.Instance().getName();
        userPhone = User.Instance().getPhone();
    }

    public static void clean() {
        isLogin = false;
        isStudent = false;
        studentId = null;
        uid = null;
        userName = null;
        userPhone = null;
    }
}
