/*
 * Multi-type list adapter. Each item's getItemType selects one of the two layouts registered in
 * the constructor. convert then fills a header with the group name, or fills a data row with the
 * activity name, a done state and the required points.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;

/**
 * 学习周期下的教学活动: 活动类型作为分组标题 (TYPE_HEADER), 其下为该类型的活动 (TYPE_DATA),
 * 已完成 (ACT_STATUS "Y") 的活动显示 "已完成".
 */
public class StudyCourseActAdapter extends BaseMultiItemQuickAdapter<StudySectionActBean, BaseViewHolder> {

    public StudyCourseActAdapter() {
        super(null);
        // Every item type present in the data must be registered here, because each type is mapped
        // to its own layout.
        addItemType(StudySectionActBean.TYPE_HEADER, R.layout.study_item_course_act_header);
        addItemType(StudySectionActBean.TYPE_DATA, R.layout.study_item_course_act);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudySectionActBean item) {
        if (item.getItemType() == StudySectionActBean.TYPE_HEADER) {
            helper.setText(R.id.txtHeader, TextUtils.isEmpty(item.getPinnedHeaderName()) ? "" : item.getPinnedHeaderName());
        } else {
            helper.setText(R.id.txtActName, TextUtils.isEmpty(item.getACT_NAME()) ? "" : item.getACT_NAME());
            // Only exactly "Y" counts as done; done rows are grey and open ones blue.
            boolean done = "Y".equals(item.getACT_STATUS());
            helper.setText(R.id.txtActState, done ? "已完成" : "未完成");
            helper.setTextColor(R.id.txtActState, Color.parseColor(done ? "#999999" : "#027ffe"));
            // Points get the 分 suffix only when present, so "5" shows 5分. Without this check an
            // empty value would show a bare 分, and null would show null分.
            if (TextUtils.isEmpty(item.getNEED_POINT())) {
                helper.setText(R.id.txtActPoint, "");
            } else {
                helper.setText(R.id.txtActPoint, item.getNEED_POINT() + "分");
            }
        }
    }
}
