// Plain stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry here serves:
// applies the status bar settings to the activity's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar for an activity (or a fragment's activity): the content is laid out under
 * the status bar, which takes the chosen colour (transparent unless one is set); dark font and
 * dark navigation icons switch the light-bar flags; fitsSystemWindows makes the content view keep
 * clear of the bar. {@link #init()} applies the settings to the window. Without an activity
 * (fragment not attached) nothing is done.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private boolean mDarkFont;
    private boolean mNavigationBarDarkIcon;
    private Boolean mFitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment != null ? fragment.getActivity() : null);
    }

    /** Makes the status bar transparent. */
    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** Colours the status bar with a colour resource. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        if (mActivity != null) {
            mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColorRes);
        }
        return this;
    }

    /** Colours the status bar with a colour string such as "#292B36". */
    public ImmersionBar statusBarColor(String statusBarColor) {
        mStatusBarColor = Color.parseColor(statusBarColor);
        return this;
    }

    /** Dark status bar text and icons (for a light bar). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /** Dark navigation bar icons (for a light navigation bar). */
    public ImmersionBar navigationBarDarkIcon(boolean navigationBarDarkIcon) {
        mNavigationBarDarkIcon = navigationBarDarkIcon;
        return this;
    }

    /** Whether the content view keeps clear of the status bar. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /** Applies the settings to the window. */
    public void init() {
        if (mActivity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mStatusBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = mNavigationBarDarkIcon ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (mFitsSystemWindows != null) {
            ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
            View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (root != null) {
                root.setFitsSystemWindows(mFitsSystemWindows);
                root.requestApplyInsets();
            }
        }
    }
}
