/*
 * Hosts a RollFragment inside R.id.frameLayout under a title bar that can close the screen.
 * initView supplies the layout id, and initData sets the title text, wires the title bar listener
 * and adds the fragment on first creation only.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.RollFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RollInfoActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("学籍信息");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 finishes the screen; other title bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        // After recreation the fragment manager restores RollFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, RollFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_roll_info;
    }
}
