/*
 * Binds each coupon to one card-bag row: its amount with a yuan suffix, a validity line and its
 * usage notes. The validity line reads as long-term only when both start and end times are empty;
 * otherwise it joins them with a dash.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CouponBean;

public class CardbagAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CardbagAdapter() {
        super(R.layout.item_card_bag, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        helper.setText(R.id.cardBagMoney, item.getCoupons_money() + "元");
        // Both times must be empty for the long-term text; with only one set, the missing side
        // prints as empty, e.g. start S and a null end give "有效期：S-".
        if (TextUtils.isEmpty(item.getStart_time()) && TextUtils.isEmpty(item.getEnd_time())) {
            helper.setText(R.id.cardBagTime, "有效期：长期有效");
        } else {
            helper.setText(R.id.cardBagTime, "有效期：" + (item.getStart_time() == null ? "" : item.getStart_time())
                    + "-" + (item.getEnd_time() == null ? "" : item.getEnd_time()));
        }
        helper.setText(R.id.cardBagContent, "适用说明：" + item.getExplain());
    }
}
