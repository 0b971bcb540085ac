/*
 * Binds each delivery trace to one row, showing its content and time text. The adapter starts with
 * no data, and the logistics page fills it by replacing the whole list at once.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnLogisticsBean;

/**
 * 物流轨迹 (最新在前)
 */
public class LearnOrderLogisticsAdapter extends BaseQuickAdapter<LearnLogisticsBean.TraceBean, BaseViewHolder> {

    public LearnOrderLogisticsAdapter() {
        super(R.layout.learn_item_logistics_trace, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnLogisticsBean.TraceBean item) {
        helper.setText(R.id.learn_trace_content, item.getContent());
        helper.setText(R.id.learn_trace_time, item.getTime());
    }
}
