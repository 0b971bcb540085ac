/*
 * Single-layout list adapter. Each row shows an item's name, its type name and a finished or
 * unfinished label.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyActResultItemBean;

/**
 * 活动结果页的完成情况列表 (视频题, 电子板块子活动共用)
 */
public class StudyActResultAdapter extends BaseQuickAdapter<StudyActResultItemBean, BaseViewHolder> {

    public StudyActResultAdapter() {
        // Passing null starts the adapter with no data; rows come from later data calls.
        super(R.layout.study_item_act_result, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyActResultItemBean item) {
        helper.setText(R.id.itemName, item.getITEM_NAME());
        helper.setText(R.id.itemTypeName, item.getITEM_TYPE_NAME());
        // Only exactly "Y" counts as done. null, "N" or any other value, including lowercase "y",
        // shows 未完成 in orange.
        if ("Y".equals(item.getPRO_OVER())) {
            helper.setText(R.id.itemState, "已完成");
            helper.setTextColor(R.id.itemState, Color.parseColor("#4796ef"));
        } else {
            helper.setText(R.id.itemState, "未完成");
            helper.setTextColor(R.id.itemState, Color.parseColor("#ff7043"));
        }
    }
}
