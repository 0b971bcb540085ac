/*
 * Fills each reply row from the item's nested map: the author, the time and the HTML content
 * rendered through RichText.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubMapBean;
import com.zzhoujay.richtext.RichText;

/**
 * 评论详情下的回复列表. 本地新插入的回复没有回复人, 显示为 "我".
 */
public class StudyDiscussionReplyDetailAdapter extends BaseQuickAdapter<StudyCommentSubBean, BaseViewHolder> {

    public StudyDiscussionReplyDetailAdapter() {
        super(R.layout.study_item_discussion_reply_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCommentSubBean item) {
        StudyCommentSubMapBean map = item.getMap();
        if (map == null) {
            return;
        }
        // An empty user name is shown as 我.
        helper.setText(R.id.replyName, TextUtils.isEmpty(map.getUSER_NAME()) ? "我" : map.getUSER_NAME());
        helper.setText(R.id.replyTime, map.getCREATED_DT());
        if (!TextUtils.isEmpty(map.getFORUM_CONTENT())) {
            // Content is treated as HTML and rendered with clicks disabled. Empty content clears
            // the text explicitly, so a recycled row does not keep old content.
            RichText.fromHtml(map.getFORUM_CONTENT()).clickable(false).into((TextView) helper.getView(R.id.replyContent));
        } else {
            helper.setText(R.id.replyContent, "");
        }
    }
}
