/*
 * Shows a list of majors, one per SwitchCourseBean row, with a checkbox mirroring the bean's
 * checked flag and a status label styled by its status code. A tap on the checkbox is reported
 * through the base adapter's child-click listener. The host can then call setChecked to keep
 * exactly one bean checked and must refresh the list itself.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;

import java.util.List;

/**
 * @describe 选择转专业界面
 */

public class SwitchCourseAdapter extends BaseQuickAdapter<SwitchCourseBean, BaseViewHolder> {

    public SwitchCourseAdapter(List<SwitchCourseBean> data) {
        super(R.layout.item_switch_course, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SwitchCourseBean bean) {
        viewHolder.setText(R.id.tv_major_name, bean.getMajor());
        CheckBox checkBox = viewHolder.getView(R.id.tv_major_check);
        // Both branches set the checkbox on every bind, because rows are reused and would
        // otherwise keep an old state.
        if (bean.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        viewHolder.addOnClickListener(R.id.tv_major_check);
        // Only status "2" gets the blue background with its text color; a null status would throw
        // here.
        if (bean.getStatus().equals("2")) {
            viewHolder.setBackgroundRes(R.id.tv_major_state, R.drawable.bg_school_work_btn_blue);
            viewHolder.setTextColor(R.id.tv_major_state, Color.parseColor("#ffffff"));
        } else {
            viewHolder.setBackgroundRes(R.id.tv_major_state, R.drawable.bg_switch_course);
            viewHolder.setTextColor(R.id.tv_major_state, Color.parseColor("#dddddd"));
        }

        viewHolder.setText(R.id.tv_major_state, bean.getStatusMsg());

        // 最后一项不显示分割线
        int layoutPosition = viewHolder.getLayoutPosition();
        // With 3 items, only position 2 hides its divider.
        viewHolder.setVisible(R.id.view_line, layoutPosition != getData().size() - 1);
    }

    /**
     * Checks only index pos and clears all others, so an out-of-range pos such as -1 clears every
     * row. No redraw is triggered here.
     */
    public void setChecked(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == pos) {
                getData().get(i).setChecked(true);
            } else {
                getData().get(i).setChecked(false);
            }
        }

    }
}
