// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves:
// the "second floor" header, a FrameLayout holding the views that a long pull reveals.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;

/**
 * Placed inside a SmartRefreshLayout. The layout sizes it to its own height and slides it down
 * above the content as the user pulls; a pull past the second-floor threshold asks the listener
 * and, if it agrees, the header covers the whole layout until finishTwoLevel().
 */
public class TwoLevelHeader extends FrameLayout {
    private OnTwoLevelListener mTwoLevelListener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /** The listener the layout asks when a pull is released past the second-floor threshold. */
    public OnTwoLevelListener getOnTwoLevelListener() {
        return mTwoLevelListener;
    }

    /** Closes the second floor: the header slides back up and the content returns. */
    public TwoLevelHeader finishTwoLevel() {
        if (getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) getParent()).finishTwoLevel();
        }
        return this;
    }
}
