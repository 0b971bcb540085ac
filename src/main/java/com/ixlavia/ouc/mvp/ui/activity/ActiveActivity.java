/*
 * Holds a single ActiveFragment under a title bar whose left button closes the screen. The
 * fragment is added only on a fresh creation, and the activity tells its base class it uses no
 * event bus.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 活动日历: hosts one ActiveFragment (the activities of a chosen date) in R.id.active_container
 * and injects nothing.
 */
public class ActiveActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_active;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Uses add into the container; since this runs only when there is no saved state,
            // exactly one ActiveFragment is placed there.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.active_container, new ActiveFragment())
                    .commit();
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
