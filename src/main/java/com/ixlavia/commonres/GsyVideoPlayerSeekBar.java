package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.commonres.event.GsyVideoActTopicEvent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 带刻度的视频进度条。
 * <p>
 * Draws one mark per {@link GsyVideoPointBean} at its share of the track, in its colour. When
 * playback moves the bar forward across a mark that has not been handled yet, a
 * {@link GsyVideoActTopicEvent} with the mark's index is posted with tag "VIDEO_ACT_TOPIC", so the
 * page can open the question or act at that point. Only the player's regular progress updates
 * count: a jump of more than {@link #MAX_PLAYBACK_STEP} of the bar (a seek, the resume position)
 * and the position set by {@link #setProgressByPosition(int)} pass marks silently.
 * {@link #refreshPointBeanList(int)} marks a mark as handled (its question is done), after which it
 * no longer posts. With seeking turned off the bar ignores touches.
 */
public class GsyVideoPlayerSeekBar extends SeekBar {
    private static final String TAG_VIDEO_ACT_TOPIC = "VIDEO_ACT_TOPIC";
    /**
     * 认为是正常播放推进的最大步长（占进度条的比例）
     */
    private static final float MAX_PLAYBACK_STEP = 0.1f;

    private final List<GsyVideoPointBean> mPointBeanList = new ArrayList<>();
    /**
     * 已处理（题目已完成）的刻度下标
     */
    private final List<Integer> mHandledPoints = new ArrayList<>();
    private boolean mSeekAble = true;
    private int mLastProgress = -1;

    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPointRadius;

    public GsyVideoPlayerSeekBar(Context context) {
        this(context, null);
    }

    public GsyVideoPlayerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public GsyVideoPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置新视频的刻度，已处理的记录清空
     */
    public void setPointBeanList(List<GsyVideoPointBean> pointBeanList) {
        mPointBeanList.clear();
        if (pointBeanList != null) {
            mPointBeanList.addAll(pointBeanList);
        }
        mHandledPoints.clear();
        mLastProgress = getProgress();
        invalidate();
    }

    /**
     * 刷新同一视频的刻度（如作答后颜色变化），已处理的记录保留
     */
    public void changeBar(List<GsyVideoPointBean> pointBeanList) {
        mPointBeanList.clear();
        if (pointBeanList != null) {
            mPointBeanList.addAll(pointBeanList);
        }
        invalidate();
    }

    /**
     * 标记第 position 个刻度已处理，之后播放经过时不再发出事件
     */
    public void refreshPointBeanList(int position) {
        if (position >= 0 && position < mPointBeanList.size() && !mHandledPoints.contains(position)) {
            mHandledPoints.add(position);
        }
        invalidate();
    }

    /**
     * 把进度条移到第 position 个刻度处（不发出事件）；随后由播放器 seek 到该位置
     */
    public void setProgressByPosition(int position) {
        if (position < 0 || position >= mPointBeanList.size()) {
            return;
        }
        Float percentage = mPointBeanList.get(position).getPercentage();
        int progress = Math.round((percentage == null ? 0f : percentage) * getMax());
        mLastProgress = progress;
        super.setProgress(progress);
    }

    /**
     * 是否允许拖动进度条
     */
    public void setSeekAble(boolean seekAble) {
        mSeekAble = seekAble;
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (mPointBeanList == null) {
            // Called by the ProgressBar constructor, before this class is set up.
            super.setProgress(progress);
            return;
        }
        int last = mLastProgress;
        mLastProgress = progress;
        super.setProgress(progress);
        if (last >= 0 && progress > last && progress - last <= getMax() * MAX_PLAYBACK_STEP) {
            postReachedPoints(last, progress);
        }
    }

    private void postReachedPoints(int from, int to) {
        int max = getMax();
        for (int i = 0; i < mPointBeanList.size(); i++) {
            if (mHandledPoints.contains(i)) {
                continue;
            }
            Float percentage = mPointBeanList.get(i).getPercentage();
            if (percentage == null) {
                continue;
            }
            int pointProgress = Math.round(percentage * max);
            if (from < pointProgress && pointProgress <= to) {
                EventBus.getDefault().post(new GsyVideoActTopicEvent(i), TAG_VIDEO_ACT_TOPIC);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSeekAble) {
            // 不允许拖动时吞掉触摸
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        mLastProgress = getProgress();
        return handled;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || mPointBeanList.isEmpty()) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (GsyVideoPointBean bean : mPointBeanList) {
            if (bean.getPercentage() == null) {
                continue;
            }
            mPointPaint.setColor(bean.getColor());
            canvas.drawCircle(left + width * bean.getPercentage(), centerY, mPointRadius, mPointPaint);
        }
    }
}
