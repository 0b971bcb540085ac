/*
 * Implemented by screens that host a box; the fragment's activity is where the box is attached.
 */
package com.ixlavia.ouc.utils.activebox;

import android.support.v4.app.Fragment;

public interface IActiveBoxTag {

    Fragment getActiveFragment();

    String getActiveBoxTag();
}
