/*
 * Sets a TextView's text from a string resource parsed as HTML markup.
 */
package com.ixlavia.ouc.utils;

import android.text.Html;
import android.widget.TextView;

public class MultiColorTextUtils {


    public static void display(TextView tv, int tipResID) {
        tv.setText(Html.fromHtml(tv.getContext().getString(tipResID)));
    }

}
