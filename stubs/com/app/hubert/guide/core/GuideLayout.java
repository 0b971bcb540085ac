// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves:
// the layer of one guide page.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/** Dims the screen except over the page's highlighted views, and shows the page's layout. */
class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xB2000000;

    private final GuidePage mPage;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    GuideLayout(Context context, GuidePage page) {
        super(context);
        mPage = page;
        setWillNotDraw(false);
        mPaint.setColor(BACKGROUND);
        if (page.getLayoutRes() != 0) {
            LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        int[] self = new int[2];
        int[] target = new int[2];
        getLocationInWindow(self);
        for (View view : mPage.getHighLights()) {
            if (view.getVisibility() != VISIBLE || view.getWidth() == 0) {
                continue;
            }
            view.getLocationInWindow(target);
            float left = target[0] - self[0];
            float top = target[1] - self[1];
            // Holes are only plain rectangles of each view's bounds in this stub, while
            // NewbieGuide itself also cuts circle, oval and rounded-rectangle highlights with
            // optional padding.
            mPath.addRect(left, top, left + view.getWidth(), top + view.getHeight(), Path.Direction.CW);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
