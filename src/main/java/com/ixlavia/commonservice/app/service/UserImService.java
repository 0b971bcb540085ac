package com.ixlavia.commonservice.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 主工程对外提供的聊天入口
 */
public interface UserImService extends IProvider {

    /**
     * 与班主任聊天，需先调用 init 传入 Context
     */
    void goToHeadMaster();
}
