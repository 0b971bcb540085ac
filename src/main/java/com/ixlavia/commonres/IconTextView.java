package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text with the icon font (assets/iconfont.ttf), so a layout can show an
 * icon such as the close mark by its glyph. Without the font file in the assets the text is drawn
 * with the normal typeface.
 */
public class IconTextView extends TextView {
    private static final String ICON_FONT = "iconfont.ttf";
    private static Typeface sIconFont;
    private static boolean sIconFontLoaded;

    public IconTextView(Context context) {
        super(context);
        init(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = getIconFont(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private static synchronized Typeface getIconFont(Context context) {
        if (!sIconFontLoaded) {
            sIconFontLoaded = true;
            try {
                sIconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), ICON_FONT);
            } catch (RuntimeException e) {
                // 没有字体文件时使用默认字体
                sIconFont = null;
            }
        }
        return sIconFont;
    }
}
