package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;

/**
 * What the home-shell tests share beside {@link JobRun}: the home page and the page it shows.
 */
final class HomeRun extends JobRun {
    private HomeRun() {
    }

    static FlipMainFragment home(MainActivity main) {
        return (FlipMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutWrapper);
    }

    /** The child fragment a container shows (added and not hidden), or null. */
    static Fragment shownPage(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() != 0) {
                return fragment;
            }
        }
        return null;
    }
}
