package com.ixlavia.commonservice.app.service;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 主工程对外提供的分享服务
 */
public interface ShareService extends IProvider {

    /**
     * 弹出分享面板，选中平台后以网页形式分享
     *
     * @param title   标题
     * @param content 描述文字
     * @param url     链接
     * @param img     图片地址
     */
    void showShare(Context context, String title, String content, String url, String img);

    /**
     * 分享一张图片
     *
     * @param dialog 发起分享的弹窗
     * @param index  分享平台的序号
     */
    void showShareImage(Context context, Dialog dialog, int index, Bitmap bitmap);
}
