/*
 * Launch screen. When it is the task root, it makes the status bar transparent and, after a 3000
 * ms delay, opens a guide page, a company selection page or the main page, then finishes. The
 * delayed task is kept in mGoMainTask so that onDestroy can remove it from the shared weak
 * handler, which stops navigation after the screen is gone.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Set when goMain posts the task and null when the activity finishes early, which is why
     * onDestroy checks it.
     */
    private Runnable mGoMainTask;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //不是任务栈根部时直接结束当前页面
        if (!isTaskRoot()) {
            // Returning here skips goMain, so no second delayed navigation is scheduled.
            finish();
            return;
        }

        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .init(); //初始化
        goMain();
    }

    /**
     * 延时跳转到引导页、选择企业页或首页
     */
    private void goMain() {
        WeakHandlerTool.Instance().getWeakHandler().postDelayed(mGoMainTask = new Runnable() {
            @Override
            public void run() {
                // Checked in order: guide not yet seen, then company not yet bound while the
                // APP_NAME placeholder equals one specific app name, and otherwise the main page.
                if (!SPUtils.getInstance().getBoolean("Guide2")){//未使用过app的跳转到引导页
                    ArmsUtils.startActivity(GuidingActivity.class);
                }else if (!SPUtils.getInstance().getBoolean("IS_BIND_COMPANY") && ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
                    // The flag is written before opening the selection page, so that page is
                    // routed to at most once.
                    SPUtils.getInstance().put("IS_BIND_COMPANY",true);
                    ArmsUtils.startActivity(SelectCompanyActivity.class);
                }else {
                    ArmsUtils.startActivity(MainActivity.class);
                }
                // Runs after whichever page was started, so the splash never stays on the back
                // stack.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        if (mGoMainTask != null) {
            // Removes the pending navigation so that leaving during the delay does not open a page
            // later.
            WeakHandlerTool.Instance().getWeakHandler().removeCallbacks(mGoMainTask);
        }
        super.onDestroy();
    }
}
