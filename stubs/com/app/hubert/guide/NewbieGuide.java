// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves:
// the entry point of a first-run guide layer.
package com.app.hubert.guide;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The guide covers the fragment's activity. */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
