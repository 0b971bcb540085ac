/*
 * Binds ActiveContentBean items to item_active rows in a BaseQuickAdapter list. For each row,
 * convert loads the picture or a default, sets the title, an elective or required tag with a
 * participation or completion label, and a type tag from TYPE. It then chooses a status icon, a
 * mentor line, countdowns and live-time text by TYPE and status. Because rows are reused, both
 * countdown layouts, the icon background and the live-time view are reset before each row's branch
 * runs.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActiveAdapter extends BaseQuickAdapter<ActiveContentBean, BaseViewHolder> {
    private Context context;
    private ImageLoader mImageLoader;
    public ActiveAdapter(Context context,ImageLoader imageLoader) {
        // Starts with no data list; items are supplied later through the base adapter.
        super(R.layout.item_active, null);
        mImageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert( BaseViewHolder helper, ActiveContentBean bean) {
        RoundedImageView iconActive = helper.getView(R.id.iconActive);
        // An empty picture url sets the default image directly. errorPic and fallback give the
        // same image when a load fails or its url is null.
        if (!TextUtils.isEmpty(bean.getPIC_URL())) {

            mImageLoader.loadImage(context,
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.bg_active)
                            .fallback(R.mipmap.bg_active)
                            .url(bean.getPIC_URL())
                            .imageView(iconActive)
                            .build());
        }else{
            iconActive.setImageResource(R.mipmap.bg_active);
        }
        // An empty title leaves the activeTitle text unchanged.
        if (!TextUtils.isEmpty(bean.getTITLE())) {
            helper.setText(R.id.activeTitle, bean.getTITLE());
        }

        SuperTextView essentialType = (SuperTextView) helper.getView(R.id.essentialType);
        // STUDY_TYPE "0" maps IS_FINISH N or Y to not-participated or participated. For "1",
        // status 4 shows overdue whatever IS_FINISH is; otherwise N or Y gives pending or
        // completed. Any other IS_FINISH value leaves finishType unchanged.
        if("0".equals(bean.getSTUDY_TYPE())){
            essentialType.setCenterString("选修");
            if("N".equals(bean.getIS_FINISH())){
                helper.setText(R.id.finishType,"未参与");
            }else if("Y".equals(bean.getIS_FINISH())){
                helper.setText(R.id.finishType,"已参与");
            }
        }else if("1".equals(bean.getSTUDY_TYPE())){
            essentialType.setCenterString("必修");
            if(bean.getStatus() == 4){
                helper.setText(R.id.finishType,"已逾期");
            }else{
                if("N".equals(bean.getIS_FINISH())){
                    helper.setText(R.id.finishType,"待完成");
                }else if("Y".equals(bean.getIS_FINISH())){
                    helper.setText(R.id.finishType,"已完成");
                }
            }

        }
        SuperTextView activeType = (SuperTextView) helper.getView(R.id.activeType);
        // Only TYPE 3, 7, 8 and 9 set a label; any other value leaves the tag as it was.
        switch (bean.getTYPE()) {
            case 3:
                activeType.setCenterString("表单");
                break;
            case 7:
                activeType.setCenterString("日常");
                break;
            case 8:
                activeType.setCenterString("小组");
                break;
            case 9:
                activeType.setCenterString("直播");
                break;
        }


        CountdownView startTime = helper.getView(R.id.startTime);
        CountdownView startTime2 = helper.getView(R.id.startTime2);
        LinearLayout startTimeLayout = helper.getView(R.id.startTimeLayout);
        LinearLayout startTimeLayout2 = helper.getView(R.id.startTimeLayout2);
        // Both countdown layouts, the icon background and the live time start hidden or cleared.
        // Only the branch below that needs one shows it.
        startTimeLayout.setVisibility(View.GONE);
        startTimeLayout2.setVisibility(View.GONE);
        helper.setBackgroundRes(R.id.bgIcon, 0);
        helper.setVisible(R.id.liveTime, false);
        // Types 3, 7 and 8 share one status mapping; type 9 has its own, with live and playback
        // icons.
        switch (bean.getTYPE()) {
            case 3:
            case 7:
            case 8:
                switch (bean.getStatus()) {
                    case 1:
                        helper.setImageResource(R.id.doneType, R.mipmap.unbegin);
                        helper.setVisible(R.id.teacherActive, true);
                        if (!TextUtils.isEmpty(bean.getLEADERTEACHERNAME())) {
                            helper.setText(R.id.teacherActive, "导师：" + bean.getLEADERTEACHERNAME());
                        } else {
                            helper.setText(R.id.teacherActive, "");
                        }
                        break;
                    // Status 2 counts down to START_TIME and status 3 to END_TIME.
                    // getTimeSpanByNow in milliseconds is the target minus now, so a start 10
                    // minutes ahead gives 600000.
                    case 2:
                        helper.setImageResource(R.id.doneType, R.mipmap.begin);
                        helper.setVisible(R.id.teacherActive, false);
                        helper.setText(R.id.startTime2Tip, "距开始：");
                        startTimeLayout2.setVisibility(View.VISIBLE);
                        startTime2.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(bean.getSTART_TIME()), TimeConstants.MSEC));
                        break;
                    case 3:
                        helper.setImageResource(R.id.doneType, R.mipmap.hand);
                        helper.setVisible(R.id.teacherActive, false);
                        helper.setText(R.id.startTime2Tip, "距结束：");
                        startTimeLayout2.setVisibility(View.VISIBLE);
                        startTime2.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(bean.getEND_TIME()), TimeConstants.MSEC));
                        break;
                    case 4:
                        helper.setImageResource(R.id.doneType, R.mipmap.end);
                        helper.setVisible(R.id.teacherActive, true);
                        if (!TextUtils.isEmpty(bean.getLEADERTEACHERNAME())) {
                            helper.setText(R.id.teacherActive, "导师：" + bean.getLEADERTEACHERNAME());
                        } else {
                            helper.setText(R.id.teacherActive, "");
                        }
                        break;
                }
                break;
            case 9:
                switch (bean.getStatus()) {
                    case 1:
                        helper.setImageResource(R.id.doneType, R.mipmap.unbegin);
                        helper.setVisible(R.id.teacherActive, true);
                        if (!TextUtils.isEmpty(bean.getLEADERTEACHERNAME())) {
                            helper.setText(R.id.teacherActive, "导师：" + bean.getLEADERTEACHERNAME());
                        } else {
                            helper.setText(R.id.teacherActive, "");
                        }
                        break;
                    case 2:
                        helper.setImageResource(R.id.doneType, R.mipmap.begin);
                        helper.setVisible(R.id.teacherActive, true);
                        if (!TextUtils.isEmpty(bean.getLEADERTEACHERNAME())) {
                            helper.setText(R.id.teacherActive, "导师：" + bean.getLEADERTEACHERNAME());
                        } else {
                            helper.setText(R.id.teacherActive, "");
                        }
                        startTimeLayout.setVisibility(View.VISIBLE);
                        // While a live item has not started, the upper countdown counts to
                        // ONLINE_START_TIME and the icon gets the highlighted background.
                        startTime.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(bean.getONLINE_START_TIME()), TimeConstants.MSEC));
                        helper.setBackgroundRes(R.id.bgIcon, R.drawable.bg_active_icon);
                        break;
                    case 3:
                        helper.setImageResource(R.id.doneType, R.mipmap.live_hand);
                        helper.setVisible(R.id.teacherActive, false);
                        // Both online times must hold a date and a time separated by a space. The
                        // text keeps the start's date and time plus only the end's time: start "D1
                        // T1" and end "D2 T2" give "D1 T1至T2".
                        if (bean.getOnlinestatus() == 1) {
                            helper.setVisible(R.id.liveTime, true);
                            String[] starts = bean.getONLINE_START_TIME().split(" ");
                            String[] ends = bean.getONLINE_END_TIME().split(" ");
                            helper.setText(R.id.liveTime, "直播时间：\n" + starts[0] + " " + starts[1] + "至" + ends[1]);
                            helper.setBackgroundRes(R.id.bgIcon, R.drawable.bg_active_icon);
                        }
                        helper.setText(R.id.startTime2Tip, "距结束：");
                        startTimeLayout2.setVisibility(View.VISIBLE);
                        startTime2.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(bean.getEND_TIME()), TimeConstants.MSEC));
                        break;
                    case 4:
                        helper.setImageResource(R.id.doneType, R.mipmap.playback);
                        helper.setVisible(R.id.teacherActive, true);
                        if (!TextUtils.isEmpty(bean.getLEADERTEACHERNAME())) {
                            helper.setText(R.id.teacherActive, "导师：" + bean.getLEADERTEACHERNAME());
                        } else {
                            helper.setText(R.id.teacherActive, "");
                        }
                        break;

                }
                break;
        }
    }
}
