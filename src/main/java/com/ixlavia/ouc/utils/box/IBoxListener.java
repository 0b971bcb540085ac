/*
 * Callbacks through which BoxPresenter reports bind and box-list results; each carries the atId
 * the request was sent for.
 */
package com.ixlavia.ouc.utils.box;

import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBean;

import java.util.List;

/**
 * Describe: 活动绑定信息 & 获取信息回调
 */
public interface IBoxListener {

    void onBindBoxSuccess(String atId);

    void onBindBoxFailure(String atId);

    void onGetActiveBoxSuccess(String atId, List<ActiveBoxBean> boxList);

    void onGetActiveBoxFailure(String atId);
}
