// Stand-in for NCalendar 5.x (com.necer), which no registry here serves:
// a view that draws a month (or, in week view, one week) of days through a CalendarPainter.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Weeks start on Sunday. The month grid has as many rows as the month needs, filled with the days
 * of the neighbouring months. Today starts selected. A tap selects a day (a day of a neighbouring
 * month turns the page to it); a horizontal fling turns to the previous or next month (week),
 * selecting today if the new page holds it, else its first day. Every selection, and once the
 * first listener is set, calls onCalendarChange with the selected date and its year and month.
 * Without a painter of its own, a plain one draws the day numbers.
 */
public abstract class BaseCalendar extends View implements ICalendar {
    private CalendarPainter mPainter;
    private OnCalendarChangedListener mListener;
    private SelectedModel mSelectedModel = SelectedModel.SINGLE_SELECTED;
    private LocalDate mPage;
    private LocalDate mSelected;
    private boolean mWeekMode;
    private boolean mInitialNotified;
    private final float mRowHeight;
    private final GestureDetector mGestureDetector;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        mPainter = new PlainPainter(context);
        mSelected = new LocalDate();
        mPage = mSelected;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    select(date);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // The page changes at once, with no sliding, unlike NCalendar, whose calendar
                    // pages slide as in a ViewPager.
                    turnPage(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        mPainter = calendarPainter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
        if (!mInitialNotified) {
            mInitialNotified = true;
            post(this::notifyChanged);
        }
    }

    /**
     * The mode is only stored and never read, so a tap always selects one date, whereas NCalendar
     * changes how taps select dates according to this mode.
     */
    public void setSelectedMode(SelectedModel selectedModel) {
        mSelectedModel = selectedModel;
    }

    /** Selects the date given as yyyy-MM-dd and shows its month (week). */
    public void jumpDate(String formatDate) {
        LocalDate date = new LocalDate(formatDate);
        mPage = date;
        mSelected = date;
        requestLayout();
        invalidate();
        notifyChanged();
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    void setWeekMode(boolean weekMode) {
        mWeekMode = weekMode;
        if (mSelected != null) {
            mPage = mSelected;
        }
        requestLayout();
        invalidate();
    }

    private void select(LocalDate date) {
        mSelected = date;
        if (!onPage(date)) {
            mPage = date;
            requestLayout();
        }
        invalidate();
        notifyChanged();
    }

    private void turnPage(int delta) {
        mPage = mWeekMode ? mPage.plusWeeks(delta) : mPage.plusMonths(delta);
        LocalDate today = new LocalDate();
        mSelected = onPage(today) ? today : firstDay();
        mPage = mSelected;
        requestLayout();
        invalidate();
        notifyChanged();
    }

    private void notifyChanged() {
        if (mListener != null) {
            LocalDate date = mSelected != null ? mSelected : mPage;
            mListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), mSelected);
        }
    }

    private boolean onPage(LocalDate date) {
        if (mWeekMode) {
            return weekStart(date).equals(weekStart(mPage));
        }
        return date.getYear() == mPage.getYear() && date.getMonthOfYear() == mPage.getMonthOfYear();
    }

    private LocalDate firstDay() {
        return mWeekMode ? weekStart(mPage) : mPage.withDayOfMonth(1);
    }

    private static LocalDate weekStart(LocalDate date) {
        // Joda numbers Monday 1 to Sunday 7; Sunday starts the week here.
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    private LocalDate gridStart() {
        return weekStart(firstDay());
    }

    private int rows() {
        if (mWeekMode) {
            return 1;
        }
        LocalDate first = mPage.withDayOfMonth(1);
        int cells = first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    private LocalDate dateAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / ((float) getHeight() / rows()));
        if (column < 0 || column > 6 || row < 0 || row >= rows()) {
            return null;
        }
        return gridStart().plusDays(row * 7 + column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize((int) (rows() * mRowHeight), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows();
        float cellWidth = getWidth() / 7f;
        float cellHeight = (float) getHeight() / rows;
        LocalDate start = gridStart();
        LocalDate today = new LocalDate();
        List<LocalDate> selected = mSelected == null ? Collections.<LocalDate>emptyList()
                : new ArrayList<>(Collections.singletonList(mSelected));
        for (int i = 0; i < rows * 7; i++) {
            LocalDate date = start.plusDays(i);
            float left = (i % 7) * cellWidth;
            float top = (i / 7) * cellHeight;
            RectF rect = new RectF(left, top, left + cellWidth, top + cellHeight);
            if (date.equals(today)) {
                mPainter.onDrawToday(canvas, rect, date, selected);
            } else if (mWeekMode || onPage(date)) {
                mPainter.onDrawCurrentMonthOrWeek(canvas, rect, date, selected);
            } else {
                mPainter.onDrawLastOrNextMonth(canvas, rect, date, selected);
            }
        }
    }

    /** Day numbers; the selected day in a blue circle, today in blue, other months in grey. */
    private static class PlainPainter implements CalendarPainter {
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mRadius;

        PlainPainter(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(15 * density);
            mCircle.setColor(0xFF2886E5);
            mRadius = 18 * density;
        }

        @Override
        public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
            draw(canvas, rectF, localDate, list.contains(localDate), 0xFF2886E5);
        }

        @Override
        public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
            draw(canvas, rectF, localDate, list.contains(localDate), 0xFF333333);
        }

        @Override
        public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
            draw(canvas, rectF, localDate, list.contains(localDate), 0xFFBBBBBB);
        }

        @Override
        public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
            draw(canvas, rectF, localDate, false, 0xFFDDDDDD);
        }

        private void draw(Canvas canvas, RectF rect, LocalDate date, boolean selected, int color) {
            if (selected) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), mRadius, mCircle);
            }
            mText.setColor(selected ? Color.WHITE : color);
            float baseline = rect.centerY() - (mText.ascent() + mText.descent()) / 2;
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), baseline, mText);
        }
    }
}
