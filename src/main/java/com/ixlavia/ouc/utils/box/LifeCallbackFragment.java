/*
 * Records whether a registered screen is between onResume and onPause, and exposes that screen's
 * fragment and tag.
 */
package com.ixlavia.ouc.utils.box;

import android.support.v4.app.Fragment;

/**
 * 持有Fragment生命标示的类
 */
public class LifeCallbackFragment implements ILifeCallback {
    private IBoxTag mBoxTag;
    /**
     * True only between onResume and onPause; getActiveTag relies on it.
     */
    private boolean mAttach;

    public LifeCallbackFragment(IBoxTag boxTag) {
        this.mBoxTag = boxTag;
    }

    @Override
    public void onResume() {
        mAttach = true;
    }

    @Override
    public void onPause() {
        mAttach = false;
    }

    @Override
    public void onDestory() {
        mAttach = false;
        // Once the tag is dropped, getFragment and getTag return null.
        mBoxTag = null;
    }

    public boolean isAttach() {
        return mAttach;
    }

    public Fragment getFragment() {
        return mBoxTag == null ? null : mBoxTag.getFragment();
    }

    public String getTag() {
        return mBoxTag == null ? null : mBoxTag.getBoxTag();
    }
}
