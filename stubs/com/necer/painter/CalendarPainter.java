// Stand-in for NCalendar 5.x (com.necer), which no registry here serves.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Draws one day cell. The calendar calls onDrawToday for today, onDrawCurrentMonthOrWeek for the
 * other days of the shown month (every day in week view), onDrawLastOrNextMonth for the days of
 * the neighbouring months that fill the month grid. list holds the selected dates. This calendar
 * has no date range, so no date is disabled and onDrawDisableDate is not called.
 */
public interface CalendarPainter {
    void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list);

    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list);

    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list);

    void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate);
}
