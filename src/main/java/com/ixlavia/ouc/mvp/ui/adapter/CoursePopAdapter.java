/*
 * Lists terms for a chooser and marks each row by the bean's check flag. getCurrentItem returns
 * the first checked term in data order, or null when none is checked; the caller is left to keep a
 * single term checked.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TermBean;

public class CoursePopAdapter extends BaseQuickAdapter<TermBean, BaseViewHolder> {
    public CoursePopAdapter() {
        super(R.layout.item_choose_course_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TermBean item) {
        helper.setText(R.id.txt_title, item.getTermName());
        // Both the indicator text and its colour switch on isCheck: blue when checked, light grey
        // otherwise.
        if (item.isCheck()) {
            helper.setText(R.id.itv_checkbox, "G").setTextColor(R.id.itv_checkbox, Color.parseColor("#4798ef"));
        } else {
            helper.setText(R.id.itv_checkbox, "7").setTextColor(R.id.itv_checkbox, Color.parseColor("#dddddd"));
        }
    }

    public TermBean getCurrentItem() {
        for (TermBean bean : getData()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }
}
