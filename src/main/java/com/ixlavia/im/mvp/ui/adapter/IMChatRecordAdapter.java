/*
 * Renders chat records as list rows with three text fields each; the activity fills it through
 * setNewData.
 */
package com.ixlavia.im.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.ImChatRecordBean;

/**
 * 聊天记录: 发送人、时间与内容
 */
public class IMChatRecordAdapter extends BaseQuickAdapter<ImChatRecordBean, BaseViewHolder> {

    public IMChatRecordAdapter() {
        // Starts with no data; rows appear only after a list is set.
        super(R.layout.im_item_chat_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImChatRecordBean item) {
        helper.setText(R.id.im_record_name, item.getNickName());
        helper.setText(R.id.im_record_time, item.getSendTime());
        helper.setText(R.id.im_record_content, item.getContent());
    }
}
