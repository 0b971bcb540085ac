// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves:
// shows a guide's pages over the activity's content, once per label.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() adds the first page over android.R.id.content (after the next layout pass, so the
 * highlighted views have their positions) unless the label was shown before; the label is then
 * remembered in the "NewbieGuide" preferences. A tap anywhere moves to the next page; after the
 * last page the guide is removed.
 */
public class Controller {
    private static final String SP_NAME = "NewbieGuide";

    private final Builder mBuilder;
    private boolean mShowing;
    private int mIndex;
    private GuideLayout mCurrent;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Activity activity = mBuilder.activity;
        if (mShowing || activity == null || mBuilder.pages.isEmpty()) {
            return;
        }
        final SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (mBuilder.label != null && sp.getInt(mBuilder.label, 0) > 0) {
            return;
        }
        final FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        mShowing = true;
        content.post(() -> {
            if (!mShowing || activity.isFinishing()) {
                mShowing = false;
                return;
            }
            if (mBuilder.label != null) {
                sp.edit().putInt(mBuilder.label, sp.getInt(mBuilder.label, 0) + 1).apply();
            }
            mIndex = 0;
            showPage(content);
            if (mBuilder.onGuideChangedListener != null) {
                mBuilder.onGuideChangedListener.onShowed(this);
            }
        });
    }

    private void showPage(FrameLayout content) {
        mCurrent = new GuideLayout(content.getContext(), mBuilder.pages.get(mIndex));
        mCurrent.setOnClickListener(v -> {
            detachCurrent();
            mIndex++;
            if (mIndex < mBuilder.pages.size()) {
                showPage(content);
            } else {
                remove();
            }
        });
        content.addView(mCurrent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void detachCurrent() {
        if (mCurrent != null && mCurrent.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCurrent.getParent()).removeView(mCurrent);
        }
        mCurrent = null;
    }

    public void remove() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        detachCurrent();
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onRemoved(this);
        }
    }
}
