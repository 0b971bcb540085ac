/*
 * Fills each question row from its map bean through the quick adapter's convert callback; the
 * constructor passes no data, so rows come later from the owner.
 */
package com.ixlavia.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;

/**
 * 答疑问题列表: 标题, 提问人, 时间与回复数
 */
public class StudyQuestionAdapter extends BaseQuickAdapter<StudyQuestionMapBean, BaseViewHolder> {

    public StudyQuestionAdapter() {
        super(R.layout.study_item_question, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyQuestionMapBean item) {
        helper.setText(R.id.questionTitle, item.getSUBJECT_TITLE());
        helper.setText(R.id.questionName, item.getREALNAME());
        helper.setText(R.id.questionTime, item.getCREATED_DT());
        // A null reply count shows as 0 instead of the text null.
        helper.setText(R.id.questionReplyCount, (item.getREPLY_COUNT() == null ? "0" : item.getREPLY_COUNT()) + "条回复");
    }
}
