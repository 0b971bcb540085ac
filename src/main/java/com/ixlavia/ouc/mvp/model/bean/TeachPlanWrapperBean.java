/*
 * Wraps the grantList array of a response so Gson can turn it into a list of TeachPlanBean; the
 * list stays null when the key is absent.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeachPlanWrapperBean {
    @SerializedName("grantList")
    private List<TeachPlanBean> mAllTeachPlan;

    public List<TeachPlanBean> getAllTeachPlan() {
        return mAllTeachPlan;
    }

    public void setAllTeachPlan(List<TeachPlanBean> allTeachPlan) {
        mAllTeachPlan = allTeachPlan;
    }
}
