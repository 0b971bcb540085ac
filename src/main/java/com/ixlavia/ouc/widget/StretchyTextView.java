/*
 * Shows text collapsed to a few lines, with a label and an arrow icon that expand and collapse it.
 * setContent stores the text, marks the state as spread, clears flag and requests layout. The next
 * onLayout reads the line count once, guarded by flag. If the text fits in DEFAULT_MAX_LINE_COUNT
 * lines it hides the controls; otherwise it posts InnerRunnable, which flips between collapsed and
 * expanded. A click on the label or icon clears flag again, so the following layout posts the
 * runnable once more and toggles.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.ouc.R;

/**
 * 可展开的TextView
 */
public class StretchyTextView extends LinearLayout implements View.OnClickListener {

    private static final int SPREADTEXT_STATE_NONE = 0;
    private static final int SPREADTEXT_STATE_RETRACT = 1;//收缩
    private static final int SPREADTEXT_STATE_SPREAD = 2;//展开

    private static final int DEFAULT_MAX_LINE_COUNT = 2;//默认最大行数

    private String shrinkup;
    private String spread;
    /**
     * False means the next onLayout must re-check the line count; onLayout sets it true, so each
     * setContent or click triggers exactly one check.
     */
    private boolean flag = false;

    private TextView contentText;//内容区域
    private TextView operateText;//操作提示区域
    private ImageView imageView;//操作提示区域

    /**
     * Posted rather than run inside onLayout, so that its setMaxLines and visibility changes,
     * which need a new layout, happen after the current layout pass.
     */
    private InnerRunnable runable;//切换展开/收缩状态
    private int maxLineCount = DEFAULT_MAX_LINE_COUNT;//最大行数
    /**
     * Holds the state currently displayed once the runnable has run: RETRACT while collapsed,
     * SPREAD while expanded, NONE when the text is short enough to need no controls.
     */
    private int mState;//状态

    public StretchyTextView(Context context) {
        this(context, null);
    }


    public StretchyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        shrinkup = context.getString(R.string.retract);
        spread = context.getString(R.string.spread);

        View view = inflate(context, R.layout.layout_stretchy_textview, this);

        view.setPadding(0, -1, 0, 0);
        contentText = (TextView) view.findViewById(R.id.txtContent);
        operateText = (TextView) view.findViewById(R.id.txtBottom);
        imageView = (ImageView) view.findViewById(R.id.imgBottom);
        operateText.setOnClickListener(this);
        imageView.setOnClickListener(this);

        runable = new InnerRunnable();

    }

    /**
     * Example with 5 lines and maxLineCount 2: setContent sets SPREAD, so the first run caps the
     * text at 2 lines, shows the spread label and down icon, and sets RETRACT. The next click runs
     * the RETRACT branch, lifts the cap, and shows the retract label and top icon.
     */
    class InnerRunnable implements Runnable {
        @Override
        public void run() {
            if (mState == SPREADTEXT_STATE_SPREAD) {
                contentText.setMaxLines(maxLineCount);
                operateText.setVisibility(View.VISIBLE);
                operateText.setText(spread);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.down);
                mState = SPREADTEXT_STATE_RETRACT;
            } else if (mState == SPREADTEXT_STATE_RETRACT) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                operateText.setVisibility(View.VISIBLE);
                operateText.setText(shrinkup);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.top);
                mState = SPREADTEXT_STATE_SPREAD;
            }
        }
    }


    /**
     * Both the label and the icon route here; the toggle itself happens in the runnable posted by
     * the following onLayout.
     */
    @Override
    public void onClick(View v) {
        flag = false;
        requestLayout();
    }

    public final void setContent(CharSequence content) {
        contentText.setText(content, TextView.BufferType.NORMAL);
        // Starting from SPREAD makes the first posted run collapse the new text.
        mState = SPREADTEXT_STATE_SPREAD;
        flag = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!flag) {
            flag = (!flag);
            int tempLines = contentText.getLineCount();
            // Short text takes state NONE; the runnable then matches neither branch, so later
            // clicks change nothing.
            if (tempLines <= DEFAULT_MAX_LINE_COUNT) {
                mState = SPREADTEXT_STATE_NONE;
                operateText.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                contentText.setMaxLines(3);
            } else {
                post(runable);
            }
        }

    }

    /**
     * Read only when the runnable collapses the text; the threshold for showing the controls stays
     * DEFAULT_MAX_LINE_COUNT.
     */
    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public void setContentTextColor(int color) {
        contentText.setTextColor(color);
    }

    public void setContentTextSize(float size) {
        contentText.setTextSize(size);
    }

    public void setContentTextBold() {
        TextPaint tp = contentText.getPaint();
        tp.setFakeBoldText(true);
    }

}
