/*
 * Unwraps a JSON object whose "list" key holds the ActiveBoxBean entries. getActiveBoxList returns
 * null, not an empty list, when that key is missing.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoxWrapperBean {

    @SerializedName("list")
    private List<ActiveBoxBean> mActiveBoxList;

    public List<ActiveBoxBean> getActiveBoxList() {
        return mActiveBoxList;
    }

    public void setActiveBoxList(List<ActiveBoxBean> activeBoxList) {
        mActiveBoxList = activeBoxList;
    }
}
