/*
 * ScrollView that adds a slower programmatic scroll driven by its own Scroller, forwards each
 * scroll change to an optional listener, and takes the touch stream from its children once a
 * vertical drag passes the touch slop. smoothScrollToSlow turns a target position into offsets for
 * smoothScrollBySlow, which starts the Scroller and invalidates; each redraw then calls
 * computeScroll, which moves the view one step and requests the next frame until the Scroller
 * finishes.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.Scroller;

public class HoldTabScrollView extends ScrollView {
    private OnHoldTabScrollViewScrollChanged mOnObservableScrollViewScrollChanged;
    private Scroller mScroller;// 计算滚动的Scroller对象,
    private int mTouchSlop; // 判定为滑动的最小距离
    /**
     * Raw screen Y of the last ACTION_DOWN, compared with each move in onInterceptTouchEvent.
     */
    private int downY;

    public HoldTabScrollView(Context context) {
        this(context, null);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HoldTabScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HoldTabScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Example: at scrollY 100, destY 400 becomes dy 300, scrolled over duration milliseconds; x is
     * handled the same way.
     */
    public void smoothScrollToSlow(int destX, int destY, int duration) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        int scrollY = getScrollY();
        int delta2 = destY - scrollY;
        smoothScrollBySlow(delta, delta2, duration);
    }

    public void smoothScrollBySlow(int dx, int dy, int duration) {
        // 调用Scroller的startScroll方法来设置所需要滚动的偏移量
        mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
        // Without this redraw request computeScroll would not run and the Scroller's offsets would
        // never be applied.
        invalidate();
    }

    /**
     * 必须实现,否则不能滚动
     */
    @Override
    public void computeScroll() {
        // 调用Scroller的computeScrollOffset方法，判断滚动是否结束
        if (mScroller.computeScrollOffset()) {
            // 调用scrollTo方法进行滚动
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // 必须调用postInvalidate()方法，才能更新界面
            postInvalidate();
        }
        // Keeps ScrollView's own scrolling, such as flings, advancing alongside this Scroller.
        super.computeScroll();
    }

    public interface OnHoldTabScrollViewScrollChanged {
        void onObservableScrollViewScrollChanged(int x, int y, int oldX, int oldY);
    }

    public void setOnObservableScrollViewScrollChanged(OnHoldTabScrollViewScrollChanged pOnHoldTabScrollViewScrollChanged) {
        this.mOnObservableScrollViewScrollChanged = pOnHoldTabScrollViewScrollChanged;
    }

    /**
     * Called for scroll changes from touch, fling and this class's Scroller alike.
     */
    protected void onScrollChanged(int pX, int pY, int pOldX, int pOldY) {
        super.onScrollChanged(pX, pY, pOldX, pOldY);
        if (this.mOnObservableScrollViewScrollChanged != null) {
            this.mOnObservableScrollViewScrollChanged.onObservableScrollViewScrollChanged(pX, pY, pOldX, pOldY);
        }

    }

    /**
     * 解决内部外部事件冲突问题
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                //判断上下移动的y轴距离
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Below the slop, ScrollView's default logic decides whether to intercept.
        return super.onInterceptTouchEvent(ev);
    }

}
