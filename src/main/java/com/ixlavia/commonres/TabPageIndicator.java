/*
 * Builds a row of TextView tabs inside a horizontally scrolling view and keeps it in step with a
 * ViewPager. setViewPager rebuilds the tabs from the adapter and registers the inner PageListener.
 * From then on onPageScrolled feeds mCurrentPosition and mCurrentPositionOffset, which onDraw uses
 * to slide the line and scrollToChild uses to move the strip, while onPageSelected moves the
 * selected text colour through updateTabStyles. onMeasure sets every tab's width for the mode
 * before the normal measure pass. Until setViewPager runs, mTabCount is 0 and nothing is drawn or
 * scrolled.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 标题栏。
 * <p>
 * One tab per page of the pager, titled with the adapter's getPageTitle. Tapping a tab turns the
 * pager to its page. The selected tab's title takes the selected text colour, a line in the
 * indicator colour under the tabs follows the pager while it scrolls, and thin dividers in the
 * divider colour separate the tabs. When the tabs are wider than the view, the strip scrolls so
 * that the selected tab stays in sight. The indicator listens to the pager with
 * addOnPageChangeListener, so the pager's other listeners keep working.
 */
public class TabPageIndicator extends HorizontalScrollView {

    /**
     * 标签宽度模式
     */
    public enum IndicatorMode {
        /**
         * 每个标签与其文字等宽，标签多时可滑动（默认）
         */
        MODE_NOWEIGHT_NOEXPAND_NOSAME,
        /**
         * 所有标签同宽（取最宽的标签）；标签总宽不足时平分整个宽度
         */
        MODE_NOWEIGHT_EXPAND_SAME
    }

    /**
     * The only child of the scroll view; it holds one TextView per page in page order, so child
     * index equals page index.
     */
    private final LinearLayout mTabsContainer;
    private final PageListener mPageListener = new PageListener();
    private ViewPager mViewPager;
    /**
     * Zero until setViewPager runs, which keeps onDraw and the first-layout scroll from doing
     * anything.
     */
    private int mTabCount;

    /**
     * 正在滑动的起始页及偏移，用来画指示线
     */
    private int mCurrentPosition;
    /**
     * Goes from 0 to 1 on the way from mCurrentPosition's page to the next one, as reported by
     * onPageScrolled.
     */
    private float mCurrentPositionOffset;
    /**
     * 当前选中页
     */
    private int mSelectedPosition;
    /**
     * Set by setViewPager so that the first layout after the tabs are rebuilt scrolls to the
     * current page, since tab positions are known only after layout.
     */
    private boolean mScrollOnLayout;

    private IndicatorMode mIndicatorMode = IndicatorMode.MODE_NOWEIGHT_NOEXPAND_NOSAME;
    private int mIndicatorColor = 0xFF3392FF;
    private int mDividerColor = 0x1A000000;
    private int mTextColor = 0xFF333333;
    private int mTextColorSelected = 0xFF3392FF;
    private int mTextSize;

    private final int mIndicatorHeight;
    private final int mDividerWidth;
    private final int mDividerPadding;
    private final int mTabPadding;
    private final int mScrollOffset;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes the tab container at least as wide as this view, so the row never stops short of
        // the right edge.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; clearing that flag lets the indicator line and
        // dividers be painted.
        setWillNotDraw(false);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        // Kept at 1 px or more so dividers still show on screens where 1 dp rounds down to 0.
        mDividerWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        mDividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
        mTabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
        // Space kept to the left of the target tab when scrolling, so some of the tabs before it
        // stay in view.
        mScrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, dm);
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm);

        mIndicatorPaint.setStyle(Paint.Style.FILL);
        mDividerPaint.setStyle(Paint.Style.FILL);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 绑定 ViewPager，按其 adapter 的页数和标题建立标签。adapter 须已设置；
     * 换了 adapter 后再调用一次即可重建标签。
     */
    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Unregisters from a pager bound earlier, so that pager stops moving this indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = pager;
        // Removing before adding keeps a second call with the same pager from registering the
        // listener twice.
        pager.removeOnPageChangeListener(mPageListener);
        pager.addOnPageChangeListener(mPageListener);

        // Old tabs are dropped first so the new children start at index 0 and match page indexes.
        mTabsContainer.removeAllViews();
        mTabCount = adapter.getCount();
        for (int i = 0; i < mTabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        mSelectedPosition = pager.getCurrentItem();
        mCurrentPosition = mSelectedPosition;
        mCurrentPositionOffset = 0f;
        // Runs after all tabs exist, because updateTabStyles touches only current children.
        updateTabStyles();
        mScrollOnLayout = true;
        requestLayout();
    }

    public void setIndicatorMode(IndicatorMode indicatorMode) {
        mIndicatorMode = indicatorMode;
        // Tab widths are set only in onMeasure, so a new measure pass is needed for the mode to
        // apply.
        requestLayout();
    }

    /**
     * 分割线颜色
     */
    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    /**
     * 指示线颜色
     */
    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        // The colour is read only in onDraw, so a redraw is enough and no relayout is needed.
        invalidate();
    }

    /**
     * 选中标签的文字颜色
     */
    public void setTextColorSelected(int textColorSelected) {
        mTextColorSelected = textColorSelected;
        // Recolours the existing tabs at once; tabs built later get the colour when setViewPager
        // calls updateTabStyles.
        updateTabStyles();
    }

    /**
     * 未选中标签的文字颜色
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        updateTabStyles();
    }

    /**
     * @param textSizePx 文字大小，单位 px
     */
    public void setTextSize(int textSizePx) {
        mTextSize = textSizePx;
        updateTabStyles();
    }

    /**
     * position is captured by the click listener, so each tab turns the pager to the page it was
     * built for.
     */
    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        // Inserted at its page index; the WRAP_CONTENT width is only a start, because onMeasure
        // overwrites it on every pass.
        mTabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View v = mTabsContainer.getChildAt(i);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                // Given in pixels, matching the px argument of setTextSize and the sp-to-px
                // default from the constructor.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tab.setTextColor(i == mSelectedPosition ? mTextColorSelected : mTextColor);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = mTabsContainer.getChildCount();
        if (count > 0) {
            // In the default mode every tab goes back to the width of its own text.
            int each = LinearLayout.LayoutParams.WRAP_CONTENT;
            if (mIndicatorMode == IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME) {
                // Natural widths first: every tab gets the widest one, or an equal share of the
                // whole width when that is larger.
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int widest = 0;
                for (int i = 0; i < count; i++) {
                    View tab = mTabsContainer.getChildAt(i);
                    tab.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    // An UNSPECIFIED spec lets each tab report the width its text and padding
                    // need, with no limit from the parent.
                    tab.measure(unspecified, unspecified);
                    widest = Math.max(widest, tab.getMeasuredWidth());
                }
                each = widest;
                // With an UNSPECIFIED width there is no width to share, so the tabs keep the
                // widest width.
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                    if (widest * count < available) {
                        // Example: 4 tabs, widest 80 px, 400 px available: 320 < 400, so each tab
                        // gets 100 px; with widest 120 px (480 px in all) each keeps 120 px and
                        // the row scrolls.
                        each = available / count;
                    }
                }
            }
            for (int i = 0; i < count; i++) {
                mTabsContainer.getChildAt(i).getLayoutParams().width = each;
            }
        }
        // The widths must be set before super measures the container, which reads them from the
        // layout params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once per setViewPager, after the tabs have real left positions, so the strip starts
        // at the current page.
        if (mScrollOnLayout && mTabCount > 0) {
            mScrollOnLayout = false;
            scrollToChild(mCurrentPosition, 0);
        }
    }

    private void scrollToChild(int position, int offset) {
        // Ignores positions that have no tab, which also covers calls made before any tabs exist.
        if (mTabCount == 0 || position < 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        // offset is how far in pixels the pager has moved past this tab's left edge, so the strip
        // follows the swipe.
        int newScrollX = mTabsContainer.getChildAt(position).getLeft() + offset;
        // The first tab at rest scrolls to exactly 0; any other target is shifted left by
        // mScrollOffset, for example tab left 300 px minus 156 px (52 dp at density 3) gives 144.
        if (position > 0 || offset > 0) {
            newScrollX -= mScrollOffset;
        }
        if (newScrollX != getScrollX()) {
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The child-count check makes sure mCurrentPosition names a tab that exists.
        if (isInEditMode() || mTabCount == 0 || mCurrentPosition >= mTabsContainer.getChildCount()) {
            return;
        }
        int height = getHeight();

        // 指示线：在当前页与下一页标签之间按滑动偏移插值
        View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // The last tab has no next tab to blend towards, so the line stays on it.
        if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {
            View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Linear blend: at offset 0.25, from a tab spanning 0 to 100 to one spanning 100 to
            // 250, the line spans 25 to 137.5.
            lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
            lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
        }
        mIndicatorPaint.setColor(mIndicatorColor);
        // Drawn along the bottom edge, mIndicatorHeight pixels tall.
        canvas.drawRect(lineLeft, height - mIndicatorHeight, lineRight, height, mIndicatorPaint);

        // 标签之间的分割线
        mDividerPaint.setColor(mDividerColor);
        for (int i = 0; i < mTabCount - 1; i++) {
            View tab = mTabsContainer.getChildAt(i);
            // Each divider starts at a tab's right edge and is inset by mDividerPadding from top
            // and bottom; the loop bound leaves none after the last tab.
            canvas.drawRect(tab.getRight(), mDividerPadding, tab.getRight() + mDividerWidth, height - mDividerPadding, mDividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Drops positions without a tab, so getChildAt below always finds one.
            if (position < 0 || position >= mTabsContainer.getChildCount()) {
                return;
            }
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            // Scrolling by the same fraction of the current tab's width keeps the strip moving
            // with the page.
            scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Only the text colour follows selection here; the line follows onPageScrolled
            // instead.
            mSelectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager settles, the line and scroll snap to the current page with zero
            // offset, clearing any fraction left by the last onPageScrolled.
            if (state == ViewPager.SCROLL_STATE_IDLE && mViewPager != null) {
                mCurrentPosition = mViewPager.getCurrentItem();
                mCurrentPositionOffset = 0f;
                scrollToChild(mCurrentPosition, 0);
                invalidate();
            }
        }
    }
}
