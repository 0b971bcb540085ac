/*
 * Draws each cell of the calendar widget. Today shows "今"; days in the shown month show their
 * number, or "直播" when the live map has a non-empty entry; days of other months show a dimmed
 * number. Selected dates, meaning those in the list passed in, get a circle behind them and
 * app-colored text. Days with a live entry also get a small dot below center, drawn as a ring when
 * selected and filled otherwise. The three paints are shared and reconfigured before each draw, so
 * each helper sets color and then alpha itself. Disabled dates draw nothing.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.ixlavia.ouc.R;
import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class TodayPainter implements CalendarPainter {

    private Context mContext;
    private ICalendar mICalendar;

    private Paint mTextPaint;
    private Paint mBgPaint;
    private Paint mCirclePaint;

    private int mCircleRadius;
    /**
     * Only whether a date maps to a non-empty string matters; the value itself is never drawn.
     */
    private Map<LocalDate, String> mLiveMap = new HashMap<>();

    public TodayPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mCirclePaint = getPaint();

        mBgPaint.setColor(Color.parseColor("#FFFFFF"));

        // A 20dp radius in pixels; at density 2 this is 40px.
        mCircleRadius = (int) CalendarUtil.dp2px(context, 20);
    }

    /**
     * A null map is ignored and the old entries are kept. Otherwise the entries are copied, so
     * later changes to the caller's map have no effect, and notifyCalendar then triggers a redraw.
     */
    public void setLiveMap(Map<LocalDate, String> liveMap) {
        if (liveMap != null) {
            mLiveMap.clear();
            mLiveMap.putAll(liveMap);
            mICalendar.notifyCalendar();
        }
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // The background is drawn first so that the text and the dot paint over it.
        drawSelectBg(canvas, rectF, list.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), true);

        // Today's dot is always drawn in the selected style (ring), whether or not today is
        // selected.
        if (!TextUtils.isEmpty(mLiveMap.get(localDate))) {
            drawPoint(canvas, rectF, true);
        }

    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        drawSelectBg(canvas, rectF, list.contains(localDate), true);
        // For a live day, "直播" replaces the day number rather than appearing beside it.
        if (!TextUtils.isEmpty(mLiveMap.get(localDate))) {
            drawLive(canvas, rectF, localDate, list.contains(localDate), true);
        } else {
            drawOtherSolar(canvas, rectF, localDate, list.contains(localDate), true);
        }
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {

    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // inMonth is false here, so both the selected circle and the text use alpha 100 out of
        // 255.
        drawSelectBg(canvas, rectF, list.contains(localDate), false);
        drawNextSolar(canvas, rectF, localDate, list.contains(localDate), false);
    }

    /**
     * 画选中圆背景
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isCheck, boolean inMonth) {
        if (isCheck) {
            // Alpha must be set on every draw, because the paint is shared between in-month and
            // other-month cells.
            mBgPaint.setAlpha(inMonth ? 255 : 100);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        }
    }

    /**
     * 绘制今天的“今”字
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isCheck, boolean inMonth) {
        mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 18));
        // setColor also resets the alpha, so setAlpha has to come after it.
        mTextPaint.setColor(isCheck ? mContext.getResources().getColor(R.color.color_app) : Color.WHITE);
        mTextPaint.setAlpha(inMonth ? 255 : 100);
        canvas.drawText("今", rectF.centerX(), rectF.centerY(), mTextPaint);
    }

    private void drawOtherSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isCheck, boolean inMonth) {
        mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 18));
        mTextPaint.setColor(isCheck ? mContext.getResources().getColor(R.color.color_app) : Color.WHITE);
        mTextPaint.setAlpha(inMonth ? 255 : 100);
        canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), rectF.centerY(), mTextPaint);
    }

    private void drawNextSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isCheck, boolean inMonth) {

        mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 18));
        // A selected day from another month uses a fixed color instead of the app color.
        mTextPaint.setColor(isCheck ? Color.parseColor("#2886E5") : Color.WHITE);
        mTextPaint.setAlpha(inMonth ? 255 : 100);
        canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), rectF.centerY(), mTextPaint);
    }

    private void drawLive(Canvas canvas, RectF rectF, LocalDate localDate, boolean isCheck, boolean inMonth) {
        mTextPaint.setTextSize(CalendarUtil.dp2px(mContext, 14));
        mTextPaint.setColor(isCheck ? mContext.getResources().getColor(R.color.color_app) : Color.WHITE);
        mTextPaint.setAlpha(inMonth ? 255 : 100);
        canvas.drawText("直播", rectF.centerX(), rectF.centerY(), mTextPaint);
        // The dot takes isCheck, so a selected live day gets a ring and an unselected one a filled
        // dot.
        drawPoint(canvas, rectF, isCheck);
    }

    /**
     * Center alignment puts each text's x at the cell center. Because y is the baseline, the text
     * sits just above the cell center.
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private void drawPoint(Canvas canvas, RectF rectF, boolean isCheck) {
        mCirclePaint.setStyle(isCheck ? Paint.Style.STROKE : Paint.Style.FILL);
        mCirclePaint.setColor(Color.parseColor(isCheck ? "#027FFE" : "#EFAE17"));
        // The dot sits 12dp below center with a radius of 2dp when selected and 4dp otherwise; at
        // density 3 that is 36px below, with a radius of 6px or 12px.
        canvas.drawCircle(rectF.centerX(), rectF.centerY() + CalendarUtil.dp2px(mContext, 12), CalendarUtil.dp2px(mContext, isCheck ? 2 : 4), mCirclePaint);
    }

}
