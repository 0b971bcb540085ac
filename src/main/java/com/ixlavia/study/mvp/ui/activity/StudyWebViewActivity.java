/*
 * Shows a web page in a titled screen. startActivity puts the url and title into the intent.
 * initData reads them back, sets the title and builds an AgentWeb view inside webLayout that loads
 * the url. The lifecycle overrides forward pause, resume and destroy to the web view's lifecycle.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class StudyWebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    /**
     * Uses the EXTRA_URL and EXTRA_TITLE keys that initData reads back.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, StudyWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;

    // Web View
    private AgentWeb mAgentWeb;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.study_activity_web;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleBar.getCenterTextView().setText(title);

        // Title bar action code 2 closes the screen.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        // Layout params of -1, -1 are MATCH_PARENT in both directions, so the web view fills
        // webLayout. Loading starts at go(url).
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);

        //不使用缓存
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //使用宽视口
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        //按屏幕宽度缩放页面
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);

        /*添加webview的布局排版方式
         * NARROW_COLUMNS （所有的内容都被放入一个垂直block中）
         * SINGLE_COLUMN （把所有内容放大webview等宽的一列中）
         * NORMAL */
        mAgentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void setupActivityComponent(final AppComponent appComponent) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // mAgentWeb is null until initData builds it, hence the guard in each lifecycle method.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, whereas pause and resume forward after
        // their super calls.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
