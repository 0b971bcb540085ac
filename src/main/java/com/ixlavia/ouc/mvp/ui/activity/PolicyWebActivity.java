/*
 * Shows a policy web page inside an embedded browser and records the user's answer. startActivity
 * puts the page address in the extras; initData reads it and builds an AgentWeb browser in
 * webContainer that loads it. The lifecycle callbacks forward resume, pause and destroy to that
 * browser. Agreeing stores true under the "Policy" key, posts a PolicyAgreeEvent tagged
 * "PolicyAgree" and closes the screen. Disagreeing exits the whole app through AppManager.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.CustomWebView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.event.PolicyAgreeEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class PolicyWebActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";


    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PolicyWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    @BindView(R.id.btnDisagree)
    SuperButton btnDisagree;
    @BindView(R.id.btnAgree)
    SuperButton btnAgree;

    /**
     * Null until initWebView runs, which is why each lifecycle forwarder checks it before use.
     */
    private AgentWeb mAgentWeb;
    private String mUrl;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_policy_web;
    }

    @Override
    public void initData(Bundle bundle) {
        // If no extras were sent, mUrl stays null and that null is what go receives.
        if(getIntent().getExtras()!=null) mUrl = getIntent().getExtras().getString(EXTRA_URL);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title bar action 2 closes the page; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        initWebView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, the back key included, so hardware keys cannot
        // dismiss the page. The user must leave through the title bar or the two buttons.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @OnClick({R.id.btnDisagree, R.id.btnAgree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDisagree:
                // appExit closes the app rather than just this screen, so declining gives no way
                // past this page.
                AppManager.getAppManager().appExit();
                break;
            case R.id.btnAgree:
                // The flag is written before the event is posted, so handlers of PolicyAgree can
                // already read it as true.
                SPUtils.getInstance().put("Policy", true);
                EventBus.getDefault().post(new PolicyAgreeEvent(2), "PolicyAgree");
                finish();
                break;
        }
    }

    /**
     * 自定义ChromeClient
     */
    private class CustomerWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Blank titles are skipped, so the title bar keeps its current text until the page
            // reports a non-empty title.
            if (!TextUtils.isEmpty(s)) {
                titleBar.getCenterTextView().setText(s);
            }
        }
    }

    private void initWebView() {
        CustomWebView customWebView = new CustomWebView(this);
        // LAYER_TYPE_NONE keeps the web view off a dedicated hardware or software layer.
        customWebView.setLayerType(View.LAYER_TYPE_NONE, null);

        CustomerWebChromeClient customerWebChromeClient = new CustomerWebChromeClient();

        // The browser fills webContainer (-1 is MATCH_PARENT in both directions) and uses the
        // custom chrome client to mirror page titles. go starts loading mUrl before any of the
        // settings below are applied.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条

                .setWebChromeClient(customerWebChromeClient)

                .setWebView(customWebView)

                .createAgentWeb()
                .ready()
                .go(mUrl);


        //长按屏蔽
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true marks each long press as handled, so the web view's own long-press
            // handling never runs.
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // These settings are changed after go has been called, so the page load is already under
        // way when these lines run.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);  //支持javascript
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); // 将图片调整到适合webview的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
