// Stand-in for FlycoDialog (com.flyco.dialog), which no registry here serves: an alert with a
// title, a content text and one to three buttons.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Button i (left to right) runs the i-th listener given to setOnBtnClickL; a button without a
 * listener dismisses the dialog. STYLE_ONE puts the title and content at the left under a line,
 * STYLE_TWO centres them. Unless set: title "温馨提示", two buttons "取消" and "确定".
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private String mTitle = "温馨提示";
    private String mContent = "";
    private boolean mTitleShow = true;
    private int mStyle = STYLE_ONE;
    private float mTitleTextSize = 20;
    private int mBtnNum = 2;
    private final String[] mBtnTexts = {"取消", "确定", "继续"};
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];

    private TextView mTvTitle;
    private View mTitleLine;
    private TextView mTvContent;
    private final TextView[] mButtons = new TextView[3];
    private final View[] mButtonDividers = new View[2];

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        mTitleShow = isTitleShow;
        return this;
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /** Title size in sp. */
    public NormalDialog titleTextSize(float titleTextSize) {
        mTitleTextSize = titleTextSize;
        return this;
    }

    /** Number of buttons, 1 to 3. */
    public NormalDialog btnNum(int btnNum) {
        if (btnNum < 1 || btnNum > 3) {
            throw new IllegalStateException("btnNum is [1,3]");
        }
        mBtnNum = btnNum;
        return this;
    }

    /** Texts of the buttons from left to right. */
    public NormalDialog btnText(String... btnTexts) {
        // In this stub, texts past the third are dropped and an empty call changes nothing.
        // FlycoDialog's btnText instead throws IllegalStateException unless it gets one to three
        // texts, and with three texts it gives the third to the middle button. Here, text i simply
        // goes to button i from the left.
        for (int i = 0; i < btnTexts.length && i < mBtnTexts.length; i++) {
            mBtnTexts[i] = btnTexts[i];
        }
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        // Any number of listeners is kept here, and any beyond the third are never called.
        // FlycoDialog throws when given more than three, and with three it gives the third
        // listener to the middle button.
        mListeners = onBtnClickLs == null ? new OnBtnClickL[0] : onBtnClickLs;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(5));
        root.setBackground(bg);

        mTvTitle = new TextView(mContext);
        mTvTitle.setPadding(dp(20), dp(15), dp(20), dp(10));
        root.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleLine = new View(mContext);
        mTitleLine.setBackgroundColor(Color.parseColor("#61AEDC"));
        root.addView(mTitleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        mTvContent = new TextView(mContext);
        mTvContent.setPadding(dp(20), dp(15), dp(20), dp(20));
        mTvContent.setTextColor(Color.parseColor("#383838"));
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(mTvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#DCDCDC"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mButtons.length; i++) {
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(Color.parseColor("#DCDCDC"));
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                mButtonDividers[i - 1] = divider;
            }
            TextView button = new TextView(mContext);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(Color.parseColor("#8A000000"));
            final int index = i;
            button.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) {
                    mListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, dp(45), 1));
            mButtons[i] = button;
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        boolean styleOne = mStyle == STYLE_ONE;
        mTvTitle.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mTitleLine.setVisibility(mTitleShow && styleOne ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvTitle.setTextColor(Color.parseColor(styleOne ? "#61AEDC" : "#383838"));
        mTvTitle.setGravity(styleOne ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        mTvContent.setText(mContent);
        mTvContent.setGravity(styleOne ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);

        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i].setText(mBtnTexts[i]);
            mButtons[i].setVisibility(i < mBtnNum ? View.VISIBLE : View.GONE);
            if (i > 0) {
                mButtonDividers[i - 1].setVisibility(i < mBtnNum ? View.VISIBLE : View.GONE);
            }
        }
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
