// Stand-in for NCalendar 5.x (com.necer), which no registry here serves.
package com.necer.utils;

import android.content.Context;
import android.util.TypedValue;

public class CalendarUtil {

    public static float dp2px(Context context, int dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
}
