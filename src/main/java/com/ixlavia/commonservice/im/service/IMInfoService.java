package com.ixlavia.commonservice.im.service;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 聊天模块对外提供的服务
 */
public interface IMInfoService extends IProvider {

    /**
     * 在 Application 启动时初始化聊天 SDK
     */
    void helperInit(Application application);

    /**
     * 登录聊天账号，结果回调到 setCallBack 设置的回调
     *
     * @param nickName  昵称
     * @param account   聊天账号
     * @param password  密码
     * @param studentId 学号，非学生为空
     */
    void login(Context context, String nickName, String account, String password, String studentId);

    void logout();

    boolean isLogin();

    void setCallBack(OnCallBack callBack);

    interface OnCallBack {
        void onSuccess();

        void onProgress(int progress, String status);

        void onError(int code, String message);
    }
}
