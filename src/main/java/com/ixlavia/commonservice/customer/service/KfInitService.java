package com.ixlavia.commonservice.customer.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 客服模块对外提供的服务
 */
public interface KfInitService extends IProvider {

    /**
     * 以当前用户身份进入客服
     */
    void customerInit(Activity activity);
}
