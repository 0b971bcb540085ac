/*
 * The constructor builds the row in code: first the title TextView at its natural width, then the
 * content TextView with zero width and weight 1. The content view therefore takes the rest of the
 * row, with its text right-aligned on one line. setContent and getContent touch only the content
 * view; the title is fixed at construction.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 表单中的一行：左边标题，右边内容（为空时显示提示文字）。
 * The title and the hint come from the attributes gtv_title and gtv_hint; the content is set by
 * the pickers through setContent and read back through getContent.
 */
public class GroupTextView extends LinearLayout {
    private TextView mTitleView;
    private TextView mContentView;

    public GroupTextView(Context context) {
        this(context, null);
    }

    public GroupTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        String title = null;
        String hint = null;
        if (attrs != null) {
            // Attributes exist only when the view is inflated from XML. Created in code, the title
            // and hint stay null and show nothing. The TypedArray must not be used after recycle.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GroupTextView);
            title = a.getString(R.styleable.GroupTextView_gtv_title);
            hint = a.getString(R.styleable.GroupTextView_gtv_hint);
            a.recycle();
        }

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setText(title);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContentView.setTextColor(Color.parseColor("#666666"));
        mContentView.setHintTextColor(Color.parseColor("#999999"));
        mContentView.setHint(hint);
        mContentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mContentView.setSingleLine(true);
        // Width 0 with weight 1 fills whatever space the title leaves. The 10dp margin becomes
        // pixels through the display density, e.g. 20px at density 2.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        addView(mContentView, contentParams);
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    /**
     * @return 当前内容，未设置时为空字符串
     */
    public String getContent() {
        // Only the set text is returned, never the hint shown when the content is empty.
        return mContentView.getText().toString();
    }
}
