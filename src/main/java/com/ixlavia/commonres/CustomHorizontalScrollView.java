/*
 * onScrollChanged compares the new position with the edge flags stored on the previous call. It
 * calls the listener only when a flag turns from false to true, then saves the new flags. Because
 * the view starts flagged at the left edge, the first arrival there is not reported until the view
 * has moved away.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports when its scrolling reaches the left or the right edge.
 * Each edge is reported once on arrival; leaving it and coming back reports it again.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollStopLister {
        /**
         * 滑动到最左边
         */
        void onScrollToLeftEdge();

        /**
         * 滑动到最右边
         */
        void onScrollToRightEdge();
    }

    private OnScrollStopLister mOnScrollStopLister;
    private boolean mAtLeftEdge = true;
    private boolean mAtRightEdge = false;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStopLister(OnScrollStopLister lister) {
        mOnScrollStopLister = lister;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first child, the scrolled content, is measured. Without it nothing is reported
        // and the flags keep their old values.
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        boolean atLeft = l <= 0;
        // Visible width is the view width minus horizontal padding. For example, with a child of
        // 1000, a width of 420 and padding of 10 on each side, l=600 gives 600+400 >= 1000, which
        // is the right edge.
        boolean atRight = l + getWidth() - getPaddingLeft() - getPaddingRight() >= child.getWidth();
        if (atLeft && !mAtLeftEdge && mOnScrollStopLister != null) {
            mOnScrollStopLister.onScrollToLeftEdge();
        }
        if (atRight && !mAtRightEdge && mOnScrollStopLister != null) {
            mOnScrollStopLister.onScrollToRightEdge();
        }
        mAtLeftEdge = atLeft;
        mAtRightEdge = atRight;
    }
}
