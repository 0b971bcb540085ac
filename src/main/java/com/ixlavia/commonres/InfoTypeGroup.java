/*
 * Builds a horizontal bar in code, with no layout file: a title that takes all spare width and a
 * fixed square icon at the right. The constructor reads the two attributes, adds both children and
 * puts one click listener on the whole bar. That listener forwards to whatever
 * OnExpandClickListener is set when the click happens, so the listener can be set or replaced
 * after construction.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 信息分组标题栏：左边分组名，右边展开/收起图标。
 * A click anywhere on the bar is handed to the OnExpandClickListener, which shows or hides the
 * group's content and changes the icon through getExpandIv. The name comes from the attribute
 * itg_title and the first icon from itg_expandIcon (a plain placeholder when not given).
 */
public class InfoTypeGroup extends LinearLayout {

    /**
     * The View passed in is the bar itself, not the icon, because the click listener is set on the
     * whole LinearLayout.
     */
    public interface OnExpandClickListener {
        void onExpandClickListener(View v);
    }

    private TextView mTitleView;
    private ImageView mExpandIv;
    private OnExpandClickListener mOnExpandClickListener;

    public InfoTypeGroup(Context context) {
        this(context, null);
    }

    public InfoTypeGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoTypeGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        String title = null;
        // Used when the view is built in code (attrs is null) or when itg_expandIcon is absent,
        // since getResourceId falls back to it.
        int icon = R.drawable.commonres_expand_icon;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoTypeGroup);
            title = a.getString(R.styleable.InfoTypeGroup_itg_title);
            icon = a.getResourceId(R.styleable.InfoTypeGroup_itg_expandIcon, icon);
            // Both values are copied into locals before the TypedArray is recycled, because it
            // must not be read after recycle.
            a.recycle();
        }

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setText(title);
        // Width 0 with weight 1 makes the title fill the width left after the icon, which pushes
        // the icon to the right edge.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mExpandIv = new ImageView(context);
        mExpandIv.setImageResource(icon);
        // 16 dp in pixels, for example 32 px on a screen with density 2.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        addView(mExpandIv, new LayoutParams(size, size));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set, or after null is passed, do nothing.
                if (mOnExpandClickListener != null) {
                    mOnExpandClickListener.onExpandClickListener(v);
                }
            }
        });
    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        mOnExpandClickListener = listener;
    }

    /**
     * @return 展开/收起图标
     */
    public ImageView getExpandIv() {
        return mExpandIv;
    }
}
