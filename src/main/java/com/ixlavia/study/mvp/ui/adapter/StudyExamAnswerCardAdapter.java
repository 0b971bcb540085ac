/*
 * Grid adapter for the answer card. Each cell is a TextView numbered from its position and
 * coloured by whether that question's answer is empty. The list is kept by reference, so answers
 * changed elsewhere appear once the owner calls notifyDataSetChanged.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.activity.StudyExamAnswerCardActivity;

import java.util.List;

/**
 * 答题卡: 第 i 格为第 i+1 题, 已作答的显示为蓝底白字, 未作答的为灰底
 */
public class StudyExamAnswerCardAdapter extends BaseAdapter {
    /**
     * Used only as the context for inflating cells.
     */
    private final StudyExamAnswerCardActivity mActivity;
    private final List<StudyVideoTopicCheckedBean> mList;

    public StudyExamAnswerCardAdapter(StudyExamAnswerCardActivity activity, List<StudyVideoTopicCheckedBean> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public StudyVideoTopicCheckedBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; the layout's root must be a TextView for this cast
        // to hold.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mActivity).inflate(R.layout.study_item_answer_card, parent, false));
        // Position 0 reads "1".
        cell.setText(String.valueOf(position + 1));
        // A null item, or a null or empty answer, counts as unanswered.
        boolean done = getItem(position) != null && !TextUtils.isEmpty(getItem(position).getAnswer());
        // Background and text colour are both set on every call, so a recycled cell never keeps
        // the previous question's colours.
        cell.setBackgroundColor(Color.parseColor(done ? "#3392FF" : "#F1F1F1"));
        cell.setTextColor(Color.parseColor(done ? "#FFFFFF" : "#666666"));
        return cell;
    }
}
