/*
 * Fills the shared case-analysis row layout for essence replies. It sets the four text fields only
 * and leaves the avatar view as it is.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceBean;

/**
 * 精华案例分析列表: 姓名, 时间, 标题与老师评分
 */
public class StudyCaseEssenceAdapter extends BaseQuickAdapter<StudyCaseEssenceBean, BaseViewHolder> {

    public StudyCaseEssenceAdapter() {
        super(R.layout.study_item_case_analysis, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCaseEssenceBean item) {
        helper.setText(R.id.replyName, item.getREALNAME());
        helper.setText(R.id.replyTime, item.getCREATED_DT());
        helper.setText(R.id.replyTitle, item.getREPLY_TITLE());
        // A null or empty score shows 待评分; otherwise the unit is appended, so "85" becomes 85分.
        helper.setText(R.id.replyScore, TextUtils.isEmpty(item.getSCORE_POINT()) ? "待评分" : item.getSCORE_POINT() + "分");
    }
}
