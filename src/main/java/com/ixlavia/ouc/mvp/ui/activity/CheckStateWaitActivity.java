/*
 * Shows the pending-review screen: initData sets the title bar's centre text to a fixed label and
 * closes the screen when the bar reports action 2. Butter Knife binds the title bar before
 * initData runs.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateWaitActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * Left empty because this screen takes no injected presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_state_wait;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("待审核");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen; every other action from the title bar is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }
}
