/*
 * Shows notice entries as an icon and a name, taking the initial list from the constructor. The
 * time and unread-count views are hidden on every bind, so the rows never show them.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.MessageNoticeBean;

import java.util.List;

public class MessageNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean, BaseViewHolder> {
    public MessageNoticeAdapter(List<MessageNoticeBean> data) {
        super(R.layout.item_message_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean item) {
        // getIcon is passed to setImageResource, so it has to hold a drawable resource id.
        helper.setImageResource(R.id.imgHead,item.getIcon());
        helper.setText(R.id.txtName,item.getName());
        helper.setGone(R.id.txtTime,false);
        helper.setGone(R.id.txtUnreadNumber,false);
    }
}
