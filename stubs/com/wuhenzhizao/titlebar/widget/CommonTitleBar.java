// Stand-in for the titlebar library (com.wuhenzhizao.titlebar), which no registry here serves:
// a bar with a left button or text, a centred title and a right text or custom view.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;

/**
 * The attributes are declared in stubs/res/values/attrs_titlebar.xml. A click on the left view
 * or the right text is reported to the {@link OnTitleBarListener} with its action.
 */
public class CommonTitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    private static final int TYPE_NONE = 0;
    private static final int TYPE_TEXT_VIEW = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;
    private static final int TYPE_CUSTOM_VIEW = 3;

    private final TextView centerTextView;
    private TextView rightTextView;
    private View rightCustomView;
    private OnTitleBarListener listener;

    /** Receives the clicks of the bar; extra is null for the actions this bar has. */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        // A leftType of customView adds nothing in this stub, whereas the library's bar shows the
        // view given by its leftCustomView attribute.
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, TYPE_IMAGE_BUTTON);
        String leftText = a.getString(R.styleable.CommonTitleBar_leftText);
        int leftImage = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.titlebar_back);
        String centerText = a.getString(R.styleable.CommonTitleBar_centerText);
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, TYPE_NONE);
        String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        a.recycle();

        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));
        int padding = dp(12);

        if (leftType == TYPE_TEXT_VIEW) {
            TextView left = newText(leftText, 15);
            left.setPadding(padding, padding, padding, padding);
            left.setOnClickListener(v -> dispatch(v, ACTION_LEFT_TEXT));
            addView(left, sideParams(ALIGN_PARENT_LEFT));
        } else if (leftType == TYPE_IMAGE_BUTTON) {
            ImageButton left = new ImageButton(context);
            left.setImageResource(leftImage);
            left.setBackgroundColor(Color.TRANSPARENT);
            left.setPadding(padding, padding, padding, padding);
            left.setContentDescription("返回");
            left.setOnClickListener(v -> dispatch(v, ACTION_LEFT_BUTTON));
            addView(left, sideParams(ALIGN_PARENT_LEFT));
        }

        // A rightType of imageButton adds nothing here, unlike the library, which shows a right
        // image button and reports its clicks with its own action.
        if (rightType == TYPE_TEXT_VIEW) {
            rightTextView = newText(rightText, 15);
            rightTextView.setPadding(padding, padding, padding, padding);
            rightTextView.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_TEXT));
            addView(rightTextView, sideParams(ALIGN_PARENT_RIGHT));
        } else if (rightType == TYPE_CUSTOM_VIEW && rightLayout != 0) {
            rightCustomView = LayoutInflater.from(context).inflate(rightLayout, this, false);
            LayoutParams lp = new LayoutParams(rightCustomView.getLayoutParams());
            if (lp.height == LayoutParams.MATCH_PARENT) {
                // a bar of wrap_content height would otherwise take all the height it is offered
                lp.height = LayoutParams.WRAP_CONTENT;
            }
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(CENTER_VERTICAL);
            addView(rightCustomView, lp);
        }

        // The centre is always a plain title in this stub; the library's centerType choices of a
        // search field or a custom view are not read.
        centerTextView = newText(centerText, 18);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setGravity(Gravity.CENTER);
        LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clp.addRule(CENTER_IN_PARENT);
        clp.leftMargin = dp(64);
        clp.rightMargin = dp(64);
        addView(centerTextView, clp);
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /** The right text; null unless the layout gives rightType="textView". */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /** The view inflated from rightCustomView; null unless rightType="customView". */
    public View getRightCustomView() {
        return rightCustomView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    private void dispatch(View v, int action) {
        if (listener != null) {
            // extra is always null here; the library fills it for the actions of its search field,
            // which this stub never builds.
            listener.onClicked(v, action, null);
        }
    }

    private TextView newText(String text, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    private static LayoutParams sideParams(int side) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(side);
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
