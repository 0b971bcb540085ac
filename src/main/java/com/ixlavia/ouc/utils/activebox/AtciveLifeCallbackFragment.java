/*
 * Holds the tag a screen gave to ActiveBoxManager.onResume and reads the fragment and tag string
 * from it only when asked. A null tag makes both getters return null, so the manager drops that
 * location's reply. onResume sets a flag that isAttach reports.
 */
package com.ixlavia.ouc.utils.activebox;

import android.support.v4.app.Fragment;

public class AtciveLifeCallbackFragment implements IActiveLifeCallback {

    private boolean mAttach;
    private IActiveBoxTag mBoxTag;

    public AtciveLifeCallbackFragment(IActiveBoxTag boxTag) {
        mBoxTag = boxTag;
    }

    @Override
    public void onResume() {
        mAttach = true;
    }

    public boolean isAttach() {
        return mAttach;
    }

    public Fragment getFragment() {
        // Reads the tag live on each call, so the answer can change between the request and the
        // reply.
        return mBoxTag == null ? null : mBoxTag.getActiveFragment();
    }

    public String getTag() {
        return mBoxTag == null ? null : mBoxTag.getActiveBoxTag();
    }
}
