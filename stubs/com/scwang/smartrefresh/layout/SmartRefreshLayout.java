// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves:
// a layout that holds one content view (and optionally a TwoLevelHeader) and turns a pull-down on
// the content into a refresh or, past a longer pull, into the header's second floor.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * The pull moves the content down by half the finger's travel, with the header (if any) sliding
 * in above it. Released past 60dp it refreshes: the content stays 60dp down and onRefresh is
 * called until finishRefresh(). Released past 150dp with a TwoLevelHeader whose listener returns
 * true, the header fills the layout until finishTwoLevel(). A pull starts only when refresh is
 * enabled, nothing is refreshing, and the touched views cannot scroll further up.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * Fixed here, whereas SmartRefreshLayout lets setDragRate change it.
     */
    private static final float DRAG_RATE = 0.5f;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private SimpleMultiPurposeListener mListener;
    private TwoLevelHeader mHeader;
    private View mContent;

    private final int mTouchSlop;
    private final int mRefreshHeight;
    private final int mTwoLevelHeight;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private int mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are not read here, unlike SmartRefreshLayout, which takes options such as
     * enabling refresh or load-more from them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = dp(60);
        mTwoLevelHeight = dp(150);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /** The first TwoLevelHeader child is the header, the first other child the content. */
    private void findChildren() {
        mHeader = null;
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TwoLevelHeader && mHeader == null) {
                mHeader = (TwoLevelHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContent == null || mContent.getParent() != this) {
            findChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeader != null) {
            mHeader.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeader != null) {
            // The header sits just above the top edge and is slid in by the pull offset.
            int height = bottom - top;
            mHeader.layout(0, -height, right - left, 0);
        }
        if (mState == RefreshState.TwoLevel) {
            applyOffset(bottom - top);
        } else {
            applyOffset(mOffset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(ev)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return mEnableRefresh && mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(ev)) {
                    mDragging = true;
                }
                if (mDragging) {
                    dragTo((int) Math.max(0, (ev.getY() - mDownY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canStartDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (!mEnableRefresh || mState != RefreshState.None || mContent == null) {
            return false;
        }
        if (dy <= mTouchSlop || dy <= Math.abs(dx)) {
            return false;
        }
        return !canScrollUp(mContent, mDownX - mContent.getLeft() - mContent.getTranslationX(),
                mDownY - mContent.getTop() - mContent.getTranslationY());
    }

    /** True when the view, or one of its descendants under the point, can still scroll up. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void dragTo(int offset) {
        applyOffset(offset);
        if (offset >= mTwoLevelHeight && twoLevelListener() != null) {
            mState = RefreshState.ReleaseToTwoLevel;
        } else if (offset >= mRefreshHeight) {
            mState = RefreshState.ReleaseToRefresh;
        } else {
            mState = RefreshState.PullDownToRefresh;
        }
    }

    /**
     * Each outcome sets its offset at once, while SmartRefreshLayout animates the content back up
     * or into its refreshing position.
     */
    private void release() {
        if (mState == RefreshState.ReleaseToTwoLevel) {
            OnTwoLevelListener listener = twoLevelListener();
            if (listener != null && listener.onTwoLevel(this)) {
                mState = RefreshState.TwoLevel;
                applyOffset(getHeight());
                return;
            }
        } else if (mState == RefreshState.ReleaseToRefresh) {
            mState = RefreshState.Refreshing;
            applyOffset(mRefreshHeight);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
            return;
        }
        mState = RefreshState.None;
        applyOffset(0);
    }

    private OnTwoLevelListener twoLevelListener() {
        return mHeader == null ? null : mHeader.getOnTwoLevelListener();
    }

    private void applyOffset(int offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(offset);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
            applyOffset(0);
        }
        return this;
    }

    /** Closes the second floor; TwoLevelHeader.finishTwoLevel() calls this. */
    public void finishTwoLevel() {
        if (mState == RefreshState.TwoLevel) {
            mState = RefreshState.None;
            applyOffset(0);
        }
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /** There is no load-more footer here; the flag is only kept. */
    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mListener = listener;
        return this;
    }
}
