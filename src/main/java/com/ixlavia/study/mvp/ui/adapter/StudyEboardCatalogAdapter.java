/*
 * List adapter for the child activities of an e-board. Each row shows the name, the type name and
 * a status label; both the text and the colour of that label are chosen from PRO_OVER.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;

/**
 * 电子板块的子活动目录: 名称, 类型与完成情况
 */
public class StudyEboardCatalogAdapter extends BaseQuickAdapter<StudyEboardActBean, BaseViewHolder> {

    public StudyEboardCatalogAdapter() {
        super(R.layout.study_item_eboard_catalog, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyEboardActBean item) {
        helper.setText(R.id.actName, item.getACT_NAME());
        helper.setText(R.id.actTypeName, item.getACT_TYPE_NAME());
        // "Y" is done, "N" or "" not yet, anything else is a percentage of progress.
        if ("Y".equals(item.getPRO_OVER())) {
            helper.setText(R.id.actState, "已完成");
            helper.setTextColor(R.id.actState, Color.parseColor("#4caf50"));
        } else if (item.getPRO_OVER() == null || "N".equals(item.getPRO_OVER()) || "".equals(item.getPRO_OVER())) {
            helper.setText(R.id.actState, "未完成");
            helper.setTextColor(R.id.actState, Color.parseColor("#ff7043"));
        } else {
            // The raw value is shown without parsing or range checks, so "40" reads 已学40%.
            helper.setText(R.id.actState, "已学" + item.getPRO_OVER() + "%");
            helper.setTextColor(R.id.actState, Color.parseColor("#4796ef"));
        }
    }
}
