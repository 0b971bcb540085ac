/*
 * Binds teaching-plan records to certificate rows, filling each text from a formatted string
 * resource, and routes taps on the show_certificate view to the child-click listener.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanBean;

public class StudyCertificateAdapter extends BaseQuickAdapter<TeachPlanBean, BaseViewHolder> {

    private Context mContext;


    public StudyCertificateAdapter(Context context) {
        super(R.layout.item_study_certificate, null);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachPlanBean item) {
        // Each resource format receives the bean field it shows, and the range line takes both
        // start and end dates.
        helper.setText(R.id.course_theme, mContext.getString(R.string.ouc_study_certificate_title,item.getCourseTitle()));
        helper.setText(R.id.course_address, mContext.getString(R.string.ouc_study_certificate_address,item.getAddress()));
        helper.setText(R.id.course_range_time, mContext.getString(R.string.ouc_study_certificate_range,item.getStartDate(),item.getEndDate()));
        helper.setText(R.id.course_teacher, mContext.getString(R.string.ouc_study_certificate_teacher,item.getTeacher()));
        helper.addOnClickListener(R.id.show_certificate);
    }

    /**
     * Empties the adapter's own data list in place, then refreshes every row.
     */
    public void clearAll() {
        getData().clear();
        notifyDataSetChanged();
    }

}
