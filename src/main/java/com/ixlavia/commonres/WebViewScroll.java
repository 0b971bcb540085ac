package com.ixlavia.commonres;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView that reports its vertical scrolling, for pages inside a pull-to-refresh layout.
 * After each scroll change the OnPullDownListener hears onPull() when the page is back at its top
 * (pull-to-refresh may start) and onDown() when it is scrolled down (the pull must scroll the page
 * instead), and the OnScrollListener hears the new vertical scroll position in pixels.
 */
public class WebViewScroll extends WebView {

    public interface OnPullDownListener {
        /**
         * 页面在顶部，可以下拉刷新
         */
        void onPull();

        /**
         * 页面已向下滚动，不可下拉刷新
         */
        void onDown();
    }

    public interface OnScrollListener {
        /**
         * @param y 当前竖直滚动距离，px
         */
        void onScroll(int y);
    }

    private OnPullDownListener mOnPullDownListener;
    private OnScrollListener mOnScrollListener;

    public WebViewScroll(Context context) {
        super(context);
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mOnPullDownListener = listener;
    }

    public void setOnNewScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnPullDownListener != null) {
            if (t == 0) {
                mOnPullDownListener.onPull();
            } else {
                mOnPullDownListener.onDown();
            }
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
    }
}
