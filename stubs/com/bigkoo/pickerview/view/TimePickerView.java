// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// a bottom dialog with year / month / day / hour / minute / second wheels, as the type asks.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Starts on the current time, kept inside the range. Each wheel only offers values that keep the
 * date inside [start, end] and valid (the day wheel follows the month's length). Confirm reports
 * the date; fields whose wheel is hidden keep the starting time's values.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};

    private PickerDialog mDialog;
    private final OnTimeSelectListener mListener;
    /**
     * The wheels are platform NumberPickers in this stub, while Android-PickerView draws its own
     * wheel views, so the library's wheel styling options have nothing to act on here.
     */
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final String[] mLabels = new String[6];
    private final boolean mCyclic;
    private final int[] mStart = new int[6];
    private final int[] mEnd = new int[6];
    private final int[] mValues = new int[6];
    private final int[] mMin = new int[6];

    public TimePickerView(Context context, String title, boolean outSideCancelable, OnTimeSelectListener listener,
                          boolean[] type, String[] labels, boolean cyclic, Calendar start, Calendar end) {
        mListener = listener;
        mCyclic = cyclic;
        mDialog = new PickerDialog(context, title, outSideCancelable, v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onTimeSelect(toCalendar().getTime(), v);
            }
        });
        Calendar from = start;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar to = end;
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            mStart[i] = from.get(FIELDS[i]);
            mEnd[i] = to.get(FIELDS[i]);
            mValues[i] = now.get(FIELDS[i]);
            mLabels[i] = labels != null && labels[i] != null ? labels[i] : DEFAULT_LABELS[i];
            final int column = i;
            mWheels[i] = mDialog.addColumn();
            mWheels[i].setVisibility(type == null || type[i] ? NumberPicker.VISIBLE : NumberPicker.GONE);
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                mValues[column] = mMin[column] + newVal;
                refill();
            });
        }
        refill();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Clamps each field into the range that the fields before it allow, then shows the wheels. */
    private void refill() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 2 ? 1 : 0;
            int max = naturalMax(i);
            if (i == 0) {
                min = mStart[0];
                max = mEnd[0];
            }
            if (atStart) {
                min = Math.max(min, mStart[i]);
            }
            if (atEnd) {
                max = Math.min(max, mEnd[i]);
            }
            if (max < min) {
                max = min;
            }
            mValues[i] = Math.max(min, Math.min(mValues[i], max));
            atStart = atStart && mValues[i] == mStart[i];
            atEnd = atEnd && mValues[i] == mEnd[i];
            mMin[i] = min;

            List<String> texts = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                texts.add((i == 1 ? v + 1 : v) + mLabels[i]);
            }
            PickerDialog.fill(mWheels[i], texts, mValues[i] - min, mCyclic);
        }
    }

    private int naturalMax(int field) {
        switch (field) {
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        return calendar;
    }
}
