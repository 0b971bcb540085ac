/*
 * Lets a screen supply its box location tag and its hosting fragment.
 */
package com.ixlavia.ouc.utils.box;

import android.support.v4.app.Fragment;

public interface IBoxTag {
    String getBoxTag();

    Fragment getFragment();
}
