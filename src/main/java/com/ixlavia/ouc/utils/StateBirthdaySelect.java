/*
 * Shows a year-month-day picker for a birthday and writes the chosen date into a GroupTextView.
 * The constructor builds the picker once and shows it immediately; showTime reopens the same
 * picker.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixlavia.commonres.GroupTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StateBirthdaySelect {
    private TimePickerView pvTime;
    private Context mContext;
    private GroupTextView mBirthday;

    public StateBirthdaySelect(Context mContext, GroupTextView mBirthday) {
        this.mContext = mContext;
        this.mBirthday = mBirthday;
        initTickerView();
    }

    /**
     * 时间选择器
     */
    private void initTickerView() {
        if (pvTime == null) {
            // Only the year, month and day columns are shown, looping is off, and taps outside do
            // not close the picker.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The date is written as yyyyMMdd, e.g. the 5th of March becomes the year
                    // followed by 0305; then the picker closes.
                    mBirthday.setContent(getTime(date));
                    pvTime.dismiss();
                }
            })
                    .isCyclic(false)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setOutSideCancelable(false)
                    .setRangDate(getStartYear(), getEndYear())
                    .build();
        }
        pvTime.show();
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(date);
    }

    public void showTime() {
        pvTime.show();
    }

    /**
     * 获取起始年时间
     */
    private Calendar getStartYear() {
        // The range starts on 1 January forty years before the current year; Calendar months count
        // from 0, so 0 is January.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        //准备开始时间
        startDate.set(selectedDate.get(Calendar.YEAR) - 40, 0, 1);
        return startDate;
    }

    /**
     * 获取结束年时间
     */
    private Calendar getEndYear() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // The range ends on 31 December of the current year, which is month index 11.
        endDate.set(selectedDate.get(Calendar.YEAR), 11, 31);
        return endDate;
    }

}
