// Stand-in for RichText (com.zzhoujay.richtext), which no registry here serves: shows an HTML
// string in a TextView through Html.fromHtml, with tappable links unless clickable(false).
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {
    private final String source;
    private boolean clickable = true;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Whether links in the text open when tapped (they do unless set false). */
    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText into(TextView textView) {
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(source);
        }
        textView.setText(text);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }
}
