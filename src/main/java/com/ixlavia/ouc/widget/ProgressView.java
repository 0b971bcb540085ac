/*
 * Colours, percent and start angle come from XML in the constructor or later from the setters.
 * Each change to percent or angle goes through computeArcArgs, which caches the angles of the two
 * wedges. onSizeChanged fits the drawing oval inside the padding. onDraw paints the background
 * wedge, then the foreground wedge, then a light grey ring, and it depends on onSizeChanged having
 * set the oval.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixlavia.ouc.R;

/**
 * 扇形进度视图：前景扇形表示进度，背景扇形填充剩余部分，外加一圈描边。
 */
public class ProgressView extends View {


    /**
     * 背景扇形的颜色
     */
    private int bgColor;

    /**
     * 前景色的颜色
     */
    private int fgColor;

    /**
     * 进度百分比
     */
    private float percent;

    /**
     * 进度的起点位置角度值
     */
    private float startAngle;

    /**
     * 底部和前景圆弧
     */
    private RectF oval;

    private Paint bgPaint;
    private Paint fgPaint;
    private Paint paint;

    /**
     * 用于计算圆弧值的 控件的宽度，减去内边距
     */
    private float wwd;

    /**
     * 背景圆弧的长度和起始角度
     */
    private float lengthAngleBg;
    private float startAngleBg;

    /**
     * 前景圆弧的长度角度和起始角度
     */
    private float lengthAngleFg;
    private float startAngleFg;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index within the ProgressView styleable array, so indices 0 to 3
        // follow that array's declared order.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0);

        try {

            //背景颜色初始值
            bgColor = a.getColor(0,
                    0xFFE5E5E5);

            //前景颜色初始值
            fgColor = a.getColor(1,
                    0xFFFF765C);

            //百分比初始值
            percent = a.getFloat(2, 0);

            //开始角度初始值
            startAngle = a.getFloat(3, 0);

            // The angles must be derived before the first draw, because onDraw only reads the
            // cached values.
            computeArcArgs(startAngle, percent);

        } finally {
            a.recycle();
        }

        init();
    }

    /**
     * 初始化扇形的弧度值（包括前景和背景）
     */
    private void computeArcArgs(float startAngle, float percent) {
        // Percent is on a 0 to 100 scale: 25 gives 25 * 36 / 10 = 90 degrees of foreground and 360
        // - 90 = 270 degrees of background.
        lengthAngleFg = percent * 36 / 10;
        lengthAngleBg = 360 - lengthAngleFg;
        this.startAngleFg = startAngle;
        // The background wedge starts where the foreground ends; with start 0 and percent 25 it
        // covers 90 to 360 degrees, so the two wedges together close the circle.
        this.startAngleBg = this.startAngleFg + lengthAngleFg;
    }

    private void init() {

        bgPaint = new Paint();
        bgPaint.setColor(bgColor);

        fgPaint = new Paint();
        fgPaint.setColor(fgColor);

        bgPaint.setAntiAlias(true);
        fgPaint.setAntiAlias(true);

        paint = new Paint();
        paint.setAntiAlias(true);
        // This stroke-only paint draws the outer ring; onDraw sets its colour and width.
        paint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float wwPaddA = getPaddingLeft() + getPaddingRight();
        float vvPaddA = getPaddingBottom() + getPaddingTop();

        // The oval fills the padded area, so unequal width and height give an ellipse, while the
        // ring radius is based on the width alone.
        wwd = w - wwPaddA;
        float vvd = h - vvPaddA;

        oval = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingLeft() + wwd,
                getPaddingTop() + vvd
        );

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(oval, startAngleBg, lengthAngleBg, true, bgPaint);
        canvas.drawArc(oval, startAngleFg, lengthAngleFg, true, fgPaint);
        // A 5px stroke centred on radius wwd / 2 - 2 keeps the ring near the edge; for a 100px
        // content width the radius is 48 and the stroke spans 45.5 to 50.5.
        paint.setARGB(0xFF, 227, 227, 227);
        paint.setStrokeWidth(5);
        canvas.drawCircle(oval.centerX(), oval.centerY(), wwd / 2 - 2, paint);
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        refreshTheLayout();
    }

    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
        fgPaint.setColor(fgColor);
        refreshTheLayout();
    }

    private void refreshTheLayout() {
        invalidate();
        requestLayout();
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        computeArcArgs(startAngle, percent);
        invalidate();
        requestLayout();
    }

    public float getPercent() {
        return percent;
    }

    /**
     * The value is not clamped, so a percent above 100 makes the foreground sweep past 360
     * degrees.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        computeArcArgs(startAngle, percent);
        invalidate();
        requestLayout();
    }
}
