/*
 * Receives the result of ActiveBoxPresenter.getActive; success carries the location so the
 * receiver can find the screen that asked.
 */
package com.ixlavia.ouc.utils.activebox;

import com.ixlavia.ouc.mvp.model.bean.ActiveDialogContentBean;

public interface IActiveBoxListener {

    void onGetActiveBoxSuccess(String location, ActiveDialogContentBean content);

    void onGetActiveBoxFailure();
}
