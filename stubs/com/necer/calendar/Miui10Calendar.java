// Stand-in for NCalendar 5.x (com.necer), which no registry here serves: a calendar on top of the
// views placed inside it, switchable to a one-week row with toWeek().
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

/**
 * A vertical LinearLayout whose first child is a month calendar; children from the XML follow
 * below it. The calendar calls are passed on to that month calendar, which is the BaseCalendar
 * reported to the listener.
 */
public class Miui10Calendar extends LinearLayout implements ICalendar {
    private final MonthCalendar mCalendar;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCalendar = new MonthCalendar(context);
        addView(mCalendar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void jumpDate(String formatDate) {
        mCalendar.jumpDate(formatDate);
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        mCalendar.setCalendarPainter(calendarPainter);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mCalendar.setOnCalendarChangedListener(listener);
    }

    public void setSelectedMode(SelectedModel selectedModel) {
        mCalendar.setSelectedMode(selectedModel);
    }

    /** Shows only the week of the selected date; paging then moves by weeks. */
    public void toWeek() {
        mCalendar.setWeekMode(true);
    }

    @Override
    public void notifyCalendar() {
        mCalendar.notifyCalendar();
    }
}
