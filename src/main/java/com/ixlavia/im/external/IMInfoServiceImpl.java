/*
 * Holds chat login state in memory as the last account passed to login, cleared again by logout.
 * The @Route annotation registers the class with ARouter under its path, so callers reach it
 * through the IMInfoService interface.
 */
package com.ixlavia.im.external;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonservice.im.service.IMInfoService;

/**
 * 聊天模块对外提供的服务: 记录聊天账号的登录状态. 聊天界面 (/im/ChatActivity) 不在本工程中,
 * 登录只在本机记录账号, 结果回调给调用方.
 */
@Route(path = "/im/IM_Info")
public class IMInfoServiceImpl implements IMInfoService {
    private Application mApplication;
    private OnCallBack mCallBack;
    private String mAccount;

    @Override
    public void init(Context context) {
    }

    @Override
    public void helperInit(Application application) {
        mApplication = application;
    }

    /**
     * nickName, password and studentId are ignored. onSuccess fires at once on the calling thread,
     * but only if setCallBack ran earlier. A null account still triggers onSuccess while isLogin
     * stays false.
     */
    @Override
    public void login(Context context, String nickName, String account, String password, String studentId) {
        mAccount = account;
        if (mCallBack != null) {
            mCallBack.onSuccess();
        }
    }

    @Override
    public void logout() {
        mAccount = null;
    }

    @Override
    public boolean isLogin() {
        return mAccount != null;
    }

    @Override
    public void setCallBack(OnCallBack callBack) {
        mCallBack = callBack;
    }
}
