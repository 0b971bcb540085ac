// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves:
// one page of a guide, a layout shown over a dimmed screen with holes over the highlighted views.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<View> mHighLights = new ArrayList<>();
    private int mLayoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        if (view != null) {
            mHighLights.add(view);
        }
        return this;
    }

    public GuidePage setLayoutRes(int resId) {
        mLayoutRes = resId;
        return this;
    }

    public List<View> getHighLights() {
        return mHighLights;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }
}
