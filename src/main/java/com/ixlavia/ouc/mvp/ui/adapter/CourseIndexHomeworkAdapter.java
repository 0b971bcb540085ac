/*
 * Binds each homework item to a row whose right side shows either an open or not-yet-open badge,
 * or else the score obtained. Status "1" takes the open branch: an empty obtained score keeps the
 * badge, and any score replaces it with a styled result. Every other status shows the not-yet-open
 * badge. resultLayout and openLayout are both set in each branch, so a recycled row never shows
 * both at once.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.HomeworkBean;

public class CourseIndexHomeworkAdapter extends BaseQuickAdapter<HomeworkBean, BaseViewHolder> {

    public CourseIndexHomeworkAdapter() {
        super(R.layout.item_course_index_homework, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkBean item) {
        helper.setText(R.id.txtName, !TextUtils.isEmpty(item.getHomeworkName()) ? item.getHomeworkName() : "");
        // An empty type name hides the type tag; otherwise the tag is shown with the name.
        if (TextUtils.isEmpty(item.getActTypeName())) {
            helper.setGone(R.id.txtType, false);
        } else {
            helper.setGone(R.id.txtType, true);
            helper.setText(R.id.txtType, item.getActTypeName());
        }
        if ("1".equals(item.getOpenStatus())) {
            // Cleared to "" when there is no proportion, so a recycled row does not keep the old
            // text.
            if (!TextUtils.isEmpty(item.getScoreProportion())) {
                helper.setText(R.id.txtTime, "占平时成绩" + item.getScoreProportion());
            } else {
                helper.setText(R.id.txtTime, "");
            }

            if (TextUtils.isEmpty(item.getObtainScore())) {
                helper.setGone(R.id.resultLayout, false);
                helper.setGone(R.id.openLayout, true);
                helper.setText(R.id.tvOpen,"已开放");
                helper.setTextColor(R.id.tvOpen, Color.parseColor("#ff027ffe"));
                helper.setImageResource(R.id.ivOpen,R.mipmap.icon_home_open);
            } else {
                helper.setGone(R.id.resultLayout, true);
                helper.setGone(R.id.openLayout, false);
                String obtainScore = item.getObtainScore();
                // Score "85" with need point "100" becomes "+85分/100分". Only the score keeps full
                // size; the sign and the units are half size, and the "/100分" part is grey.
                Spanny spanny = new Spanny("+", new RelativeSizeSpan(0.5f))
                        .append(obtainScore)
                        .append("分",  new RelativeSizeSpan(0.5f))
                        .append("/" + item.getNeedPoint(), new RelativeSizeSpan(0.5f),new ForegroundColorSpan(Color.parseColor("#999999")))
                        .append("分", new RelativeSizeSpan(0.5f),new ForegroundColorSpan(Color.parseColor("#999999")));
                helper.setText(R.id.txtResult, spanny);
                // Exactly "0" turns grey and any other score blue; this colour reaches only the
                // parts without their own grey span.
                if ("0".equals(obtainScore)) {
                    helper.setTextColor(R.id.txtResult, Color.parseColor("#ff999999"));
                } else {
                    helper.setTextColor(R.id.txtResult, Color.parseColor("#ff027ffe"));
                }
            }
        } else {
            // With no open date, txtTime is not written and keeps whatever the recycled view held.
            if (!TextUtils.isEmpty(item.getOpenDate())) {
                helper.setText(R.id.txtTime, "形考任务暂未开放");
            }

            helper.setGone(R.id.resultLayout, false);
            helper.setGone(R.id.openLayout, true);
            helper.setText(R.id.tvOpen,"未开放");
            helper.setTextColor(R.id.tvOpen, Color.parseColor("#ffcccccc"));
            helper.setImageResource(R.id.ivOpen,R.mipmap.icon_homework_unopen);
        }
    }
}
