/*
 * Shows the page named by the launching intent's "url" extra inside an embedded AgentWeb view,
 * under a title bar whose left button closes the screen. In initData the web view is built into
 * the content frame, the URL is loaded, and the page is set to fit the screen width. A jsInterface
 * object is also registered so the page's script can close the activity. The back key is offered
 * to the web view first, and pause, resume and destroy are forwarded to the web view's lifecycle.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 文件预览
 */

public class StudyExamFileWebActivity extends BaseActivity {


    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.content)
    FrameLayout content;
    private AgentWeb mAgentWeb;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_exam_file_webview;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("附件显示");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button is handled, and it closes the screen; other actions are
                // ignored.
                if(action== CommonTitleBar.ACTION_LEFT_BUTTON){
                    finish();
                }
            }
        });
        // The (-1, -1) layout params are MATCH_PARENT in both dimensions, so the web view fills
        // the content frame.
        mAgentWeb = AgentWeb.with(StudyExamFileWebActivity.this)//传入Activity or Fragment
                .setAgentWebParent(content, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        // Every load goes to the network instead of the cache, so an updated attachment is always
        // shown fresh.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with overview mode, a wide viewport makes pages start zoomed out to the screen
        // width.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);

        mAgentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Page script can call jsInterface.finish() to close this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("jsInterface", new JsInterface());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is offered to the web view first, for example to go back in its history,
        // and reaches the activity only if the web view does not consume it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    //与js 交互时用到的方法
    class JsInterface {


        @JavascriptInterface
        public void finish() {

            StudyExamFileWebActivity.this.finish();
        }
    }

}
