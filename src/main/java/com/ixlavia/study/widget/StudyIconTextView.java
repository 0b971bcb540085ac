/*
 * Adds no behaviour of its own. The three constructors pass their arguments straight to
 * IconTextView, so the widget can be built in code or inflated from an XML layout.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlavia.commonres.IconTextView;

/**
 * 以图标字体显示文字的 TextView (如答题卡的关闭, 结果页的状态图标)
 */
public class StudyIconTextView extends IconTextView {

    public StudyIconTextView(Context context) {
        super(context);
    }

    public StudyIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
