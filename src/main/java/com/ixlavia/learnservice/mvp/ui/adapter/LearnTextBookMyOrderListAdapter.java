/*
 * Renders each textbook order as one card: order number, status text, the book names joined with
 * 、, total price and creation date. The logistics and confirm buttons are shown according to the
 * status. Clicks on both buttons are registered as child clicks, so the hosting page handles them
 * through the adapter's child click listener. statusName is also used by the logistics page to
 * label the status it receives.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.LearnServiceConstants;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;

/**
 * 我的教材订单. 配送中的订单可查看物流、确认收货; 已签收的只能查看物流; 待发货的两者都没有.
 */
public class LearnTextBookMyOrderListAdapter extends BaseQuickAdapter<LearnTextbookOrderBean, BaseViewHolder> {

    public LearnTextBookMyOrderListAdapter(Context context) {
        super(R.layout.learn_item_textbook_order, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTextbookOrderBean item) {
        helper.setText(R.id.learn_order_sn, "订单号：" + (item.getOrderSn() == null ? "" : item.getOrderSn()));
        helper.setText(R.id.learn_order_status, statusName(item.getStatus()));
        StringBuilder books = new StringBuilder();
        // A null book list leaves the names line empty. For example, books A and B show as A、B.
        if (item.getTextbooks() != null) {
            for (LearnTextbookBean book : item.getTextbooks()) {
                if (books.length() > 0) {
                    books.append("、");
                }
                books.append(book.getTextbookName());
            }
        }
        helper.setText(R.id.learn_order_books, books.toString());
        helper.setText(R.id.learn_order_price, "合计：￥" + (TextUtils.isEmpty(item.getTotalPrice()) ? "0" : item.getTotalPrice()));
        helper.setText(R.id.learn_order_date, item.getCreateDate() == null ? "" : item.getCreateDate());
        // A status that matches neither constant, such as waiting to ship, hides both buttons.
        boolean sending = LearnServiceConstants.ORDER_STATUS_SENDING.equals(item.getStatus());
        boolean received = LearnServiceConstants.ORDER_STATUS_RECEIVED.equals(item.getStatus());
        helper.setGone(R.id.btn_check_logistics, sending || received);
        helper.setGone(R.id.btn_confirm_receipt, sending);
        // The listeners are registered on every bind, and visibility alone decides whether a
        // button can be tapped.
        helper.addOnClickListener(R.id.btn_check_logistics, R.id.btn_confirm_receipt);
    }

    /**
     * 配送状态的文字
     */
    public static String statusName(String status) {
        if (LearnServiceConstants.ORDER_STATUS_WAIT.equals(status)) {
            return "待发货";
        } else if (LearnServiceConstants.ORDER_STATUS_SENDING.equals(status)) {
            return "配送中";
        } else if (LearnServiceConstants.ORDER_STATUS_RECEIVED.equals(status)) {
            return "已签收";
        }
        // Any other value gives empty text.
        return "";
    }
}
