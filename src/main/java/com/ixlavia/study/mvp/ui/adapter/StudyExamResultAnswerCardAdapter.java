/*
 * Answer card for an exam result. getView reuses or inflates a TextView cell, sets its number and
 * white text, and asks colorOf for the background. colorOf decides from the item's QASTORE_TYPE
 * and CATCH_POINT and from the isHelp flag fixed at construction. Subjective types are coloured by
 * whether they are graded and by isHelp; every other type is coloured by score alone.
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
import com.ixlavia.study.mvp.model.bean.StudyExamResultBean;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;

import java.util.List;

/**
 * 测验结果的答题卡: 第 i 格为第 i+1 题. 客观题得分 (CATCH_POINT 非空) 为绿色, 未得分为红色;
 * 主观题已批改为绿色, 未批改为灰色, 待自评 (isHelp) 时为橙色.
 */
public class StudyExamResultAnswerCardAdapter extends BaseAdapter {
    private final StudyExamResultActivity mActivity;
    private final List<StudyExamResultBean> mList;
    /**
     * Fixed for the adapter's lifetime; it changes only the colour of unscored subjective
     * questions.
     */
    private final boolean isHelp;

    public StudyExamResultAnswerCardAdapter(StudyExamResultActivity activity, List<StudyExamResultBean> list, boolean isHelp) {
        mActivity = activity;
        mList = list;
        this.isHelp = isHelp;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public StudyExamResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, so the layout's root must be a TextView.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mActivity).inflate(R.layout.study_item_answer_card, parent, false));
        cell.setText(String.valueOf(position + 1));
        cell.setTextColor(Color.WHITE);
        // The background is set on every call, so a recycled cell takes the colour of its new
        // question.
        cell.setBackgroundColor(Color.parseColor(colorOf(getItem(position))));
        return cell;
    }

    private String colorOf(StudyExamResultBean bean) {
        // A null item gets the same grey as an ungraded subjective question.
        if (bean == null) {
            return "#BDBDBD";
        }
        // Any non-empty CATCH_POINT counts as scored, including "0".
        boolean got = !TextUtils.isEmpty(bean.getCATCH_POINT());
        String type = bean.getQASTORE_TYPE();
        // Only these three exact type strings are treated as subjective; the comparison is
        // case-sensitive. For example, type "question" with an empty CATCH_POINT and isHelp true
        // gives #FF7043.
        if (type.equals("file") || type.equals("question") || type.equals("attachment")) {
            if (got) {
                return "#43A047";
            }
            return isHelp ? "#FF7043" : "#BDBDBD";
        }
        // Every other type is judged by score alone, green when CATCH_POINT is non-empty and red
        // when it is empty.
        return got ? "#43A047" : "#E53935";
    }
}
