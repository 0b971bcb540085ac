/*
 * Shows answer-board replies. Each row's name line is built from the replier and, when one is
 * present, the replied-to person. removeAll lets the owner empty the list.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;

/**
 * 答疑回复列表. 点一条回复可以回复它.
 */
public class StudyQuestionDetailAdapter extends BaseQuickAdapter<StudyQuestionReplyBean, BaseViewHolder> {

    public StudyQuestionDetailAdapter() {
        super(R.layout.study_item_question_reply, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyQuestionReplyBean item) {
        // "张三 回复 李四" when the reply answers another reply.
        String name = item.getReal_name() == null ? "" : item.getReal_name();
        // A null or empty parent name leaves just the replier's name; a null replier with parent B
        // gives " 回复 B".
        if (!TextUtils.isEmpty(item.getParent_name())) {
            name = name + " 回复 " + item.getParent_name();
        }
        helper.setText(R.id.replyName, name);
        helper.setText(R.id.replyTime, item.getCreated_dt());
        helper.setText(R.id.replyContent, item.getContent());
    }

    /**
     * 清空列表
     */
    public void removeAll() {
        // Clears the backing list in place, then redraws every row.
        getData().clear();
        notifyDataSetChanged();
    }
}
