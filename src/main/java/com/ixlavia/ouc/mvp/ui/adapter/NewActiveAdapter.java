/*
 * Binds each activity record to one row of the item_new_active layout. The row shows the title and
 * intro, an icon chosen by activity type and status, a completion count and a status badge. For
 * statuses 0 and 1 it also starts a countdown to the record's TIME. The action button's look
 * changes with the status, and its clicks go to the adapter's child-click listener instead of
 * being handled here.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.NewActiveMineBean;

import java.util.Date;

/**
 * @Describe 新活动
 */
public class NewActiveAdapter extends BaseQuickAdapter<NewActiveMineBean,BaseViewHolder> {
    /**
     * Passing null data gives an empty adapter; rows appear only after data is set.
     */
    public NewActiveAdapter() {
        super(R.layout.item_new_active, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewActiveMineBean item) {
        // Empty or null text skips the set, so the view keeps the layout's text or a previous
        // item's text on a recycled row.
        if (!TextUtils.isEmpty(item.getTITLE())) {
            helper.setText(R.id.activeTitle, item.getTITLE());
        }
        if (!TextUtils.isEmpty(item.getINTRO())) {
            helper.setText(R.id.activeContent, item.getINTRO());

        }

        // The whole-day span between TIME and now comes from an integer division by one day in
        // milliseconds, so 36 hours yields 1.
        long days = TimeUtils.getTimeSpanByNow(item.getTIME(), 24 * 60 * 60 * 1000);

        // IS_FINISH is shown as a head count followed by the completed suffix.
        helper.setText(R.id.activeNum, item.getIS_FINISH() + "人已完成");

        CountdownView countdownView = helper.getView(R.id.activeTime);

        SuperTextView activeDo = helper.getView(R.id.activeDo);

        // The same TIME is parsed to a Date with the library's default pattern, and the span is
        // taken in milliseconds (unit 1), which is what CountdownView.start expects.
        Date date = TimeUtils.string2Date(item.getTIME());
        long diffTime = TimeUtils.getTimeSpanByNow(date, 1);


        // Status 0 picks the "_n" icon variant and any other status picks the normal one. A type
        // outside the four cases leaves the icon as it was last bound.
        int whatType = item.getTYPE();
        switch (whatType) {
            case 3:
                //表单
                if (0 == item.getACTIVITY_STATUS()) {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.icon_form_n);
                } else {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.icon_form);
                }
                break;
            case 7:
                //日签
                if (0 == item.getACTIVITY_STATUS()) {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.icon_daily_n);
                } else {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.icon_daily);
                }
                break;
            case 8:
                //小组讨论
                if (0 == item.getACTIVITY_STATUS()) {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.icon_active_group_n);
                } else {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.icon_active_group);
                }
                break;
            case 9:
                //直播

                if (0 == item.getACTIVITY_STATUS()) {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.live_icon_n);
                } else {
                    helper.setImageResource(R.id.activeIcon, R.mipmap.live_icon);
                }
                break;
        }

        // Each case sets the tip text, colours, visibility and button style together. Any other
        // status sets none of these, so the row keeps whatever a previous binding left.
        switch (item.getACTIVITY_STATUS()) {
            case 0:
                //未开始
                helper.setText(R.id.activeTips, "未开始\n距开始\n" + days + "天");
                helper.setText(R.id.activeTimeTip, "距开始：");
                helper.setTextColor(R.id.activeTips, Color.parseColor("#9B9B9B"));
                helper.setTextColor(R.id.activeTitle, Color.parseColor("#9B9B9B"));

                helper.setVisible(R.id.activeNum,false);
                helper.setVisible(R.id.timeLayout,true);
                // The countdown restarts on every bind, so a recycled row always counts from the
                // current item's span.
                countdownView.start(diffTime);

                activeDo.setCenterString("暂未开始");
                activeDo.setShapeSelectorNormalColor(Color.parseColor("#9B9B9B"))
                        .setShapeSelectorPressedColor(Color.parseColor("#9B9B9B"))
                        .useShape();

                break;
            case 1:
                //进行中
                helper.setText(R.id.activeTips, "进行中\n距结束\n" + days + "天");
                helper.setText(R.id.activeTimeTip, "距结束：");
                helper.setTextColor(R.id.activeTips, Color.parseColor("#027FFE"));
                helper.setTextColor(R.id.activeTitle, Color.parseColor("#333333"));

                helper.setVisible(R.id.activeNum,true);
                helper.setVisible(R.id.timeLayout,true);

                countdownView.start(diffTime);

                activeDo.setCenterString("立即参加");
                activeDo.setShapeSelectorNormalColor(Color.parseColor("#027FFE"))
                        .setShapeSelectorPressedColor(Color.parseColor("#027FFE"))
                        .useShape();
                break;
            case 2:
                //已逾期
                helper.setText(R.id.activeTips, "已逾期\n" + days + "天");
                helper.setTextColor(R.id.activeTips, Color.parseColor("#F43030"));

                helper.setTextColor(R.id.activeTitle, Color.parseColor("#333333"));

                helper.setVisible(R.id.activeNum,true);
                // Overdue rows hide the countdown layout and never start the countdown, and the
                // "距…：" tip is not rewritten here.
                helper.setVisible(R.id.timeLayout,false);

                activeDo.setCenterString("立即完成");
                activeDo.setShapeSelectorNormalColor(Color.parseColor("#FF6666"))
                        .setShapeSelectorPressedColor(Color.parseColor("#FF6666"))
                        .useShape();

                break;

        }

        // Button taps are delivered through the adapter's item-child click callback, keyed by the
        // activeDo view ID.
        helper.addOnClickListener(R.id.activeDo);
    }
}
