/*
 * Turns the list of submitted practice answers into answer-card cells for an AdapterView. getCount
 * sizes the card, and getView inflates or reuses a cell and paints it from the bean at that
 * position. The activity is used only as the context for inflating cells.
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
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeResultActivity;

import java.util.List;

/**
 * 练习结果的答题卡: 每格显示题号 (index + 1), 得分的题为绿色, 其余为红色
 */
public class StudyPracticeResultAnswerCardAdapter extends BaseAdapter {
    private final StudyPracticeResultActivity mActivity;
    private final List<StudyPracticeSubmitBean> mList;

    public StudyPracticeResultAnswerCardAdapter(StudyPracticeResultActivity activity, List<StudyPracticeSubmitBean> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty card instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public StudyPracticeSubmitBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; the cast assumes the item layout's root is a
        // TextView.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mActivity).inflate(R.layout.study_item_answer_card, parent, false));
        StudyPracticeSubmitBean bean = getItem(position);
        // The label is the bean's index plus one, so index 0 reads 1.
        cell.setText(String.valueOf(bean.getIndex() + 1));
        cell.setTextColor(Color.WHITE);
        // Only a null or empty CATCH_POINT takes the first color; any other text, even "0", takes
        // the second.
        cell.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bean.getCATCH_POINT()) ? "#E53935" : "#43A047"));
        return cell;
    }
}
