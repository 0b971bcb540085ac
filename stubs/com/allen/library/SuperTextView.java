// Stand-in for SuperTextView (com.allen.library), which no registry here serves: a row with a
// left, a centre and a right TextView, and an optional solid background with a pressed colour.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.R;

/** The texts can be given in XML (stubs/res/values/attrs_supertextview.xml) or set in code. */
public class SuperTextView extends RelativeLayout {
    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;
    private int shapeNormalColor = Color.TRANSPARENT;
    private int shapePressedColor = Color.TRANSPARENT;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three text strings are read from XML here; the SuperTextView library also reads
        // attributes such as text colours, sizes and icons, which this class ignores, fixing the
        // colours at #373737 and #999999 and the size at 15sp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        String left = a.getString(R.styleable.SuperTextView_sLeftTextString);
        String center = a.getString(R.styleable.SuperTextView_sCenterTextString);
        String right = a.getString(R.styleable.SuperTextView_sRightTextString);
        a.recycle();

        int padding = dp(15);
        setMinimumHeight(dp(45));
        leftView = newText(left, "#373737", ALIGN_PARENT_LEFT);
        leftView.setPadding(padding, 0, 0, 0);
        centerView = newText(center, "#373737", CENTER_IN_PARENT);
        rightView = newText(right, "#999999", ALIGN_PARENT_RIGHT);
        rightView.setPadding(0, 0, padding, 0);
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public SuperTextView setShapeSelectorNormalColor(int color) {
        shapeNormalColor = color;
        return this;
    }

    public SuperTextView setShapeSelectorPressedColor(int color) {
        shapePressedColor = color;
        return this;
    }

    /** Makes the background the normal colour, and the pressed colour while pressed. */
    public SuperTextView useShape() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(shapePressedColor));
        background.addState(new int[]{}, new ColorDrawable(shapeNormalColor));
        setBackground(background);
        return this;
    }

    private TextView newText(String text, String color, int rule) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(tv, lp);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
