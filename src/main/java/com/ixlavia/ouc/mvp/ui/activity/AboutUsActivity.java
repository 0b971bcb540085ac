/*
 * Shows a static about screen: initData links the title bar's back button to finish() and writes
 * the installed version name into the version text view.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 关于我们: the app's name and the installed version. It has no presenter, so
 * setupActivityComponent is left empty.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonTitleBar aboutTitleBar = findViewById(R.id.aboutTitleBar);
        aboutTitleBar.setListener((v, action, extra) -> {
            // 2: left button (back)
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        TextView tvVersion = findViewById(R.id.tvVersion);
        // AppUtils reads the running package's versionName, so a versionName of 1.2.0 is shown as
        // 版本号：V1.2.0.
        tvVersion.setText("版本号：V" + AppUtils.getAppVersionName());
    }
}
