package com.ixlavia.study.utils;

import android.content.Context;
import android.graphics.Color;

import com.ixlavia.commonres.TabPageIndicator;

/**
 * TabPagerIndicatortool
 */
public class StudyTabPagerIndicatorTool {
    /**
     * 设置宽度相同
     */
    public void setTabPagerIndicator(Context mContext, TabPageIndicator indicator) {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        indicator.setDividerColor(Color.TRANSPARENT);
        indicator.setIndicatorColor(Color.parseColor("#3392ff"));
        indicator.setTextColorSelected(Color.parseColor("#3392ff"));
        indicator.setTextColor(Color.parseColor("#333333"));
        indicator.setTextSize(sp2px(mContext, 14));
    }

    /**
     * sp转px
     */
    private static int sp2px(Context context, float spValue) {
        // Scales by the font-scaled density and adds 0.5 so the cast rounds to nearest. At scaled density 2.75,
        // 14 gives 38.5 + 0.5 = 39 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
