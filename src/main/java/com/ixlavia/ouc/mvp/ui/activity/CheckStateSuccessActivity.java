/*
 * Shows an approved audit's notice in an embedded AgentWeb page and makes the student confirm
 * before leaving. initData loads the notice for the stored student id into the wvBook frame. The
 * web view follows the activity's resume, pause and destroy. The title bar's left button, the next
 * button and the back key all call getData, which asks the presenter to confirm; the screen closes
 * only when confirmDone arrives. After each page load, the WebView is resized to its measured
 * content height.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCheckStateSuccessComponent;
import com.ixlavia.ouc.mvp.contract.CheckStateSuccessContract;
import com.ixlavia.ouc.mvp.presenter.CheckStateSuccessPresenter;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateSuccessActivity extends BaseActivity<CheckStateSuccessPresenter> implements CheckStateSuccessContract.View {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_roll_next)
    Button btnRollNext;
    @BindView(R.id.wv_book)
    FrameLayout wvBook;
    private AgentWeb mAgentWeb;
    private WebView webView;
    /**
     * Called from onPageFinished below to resize the WebView to its content.
     */
    private Mobile mobile = new Mobile();
    /**
     * The client is passed to AgentWeb in initData, so this hook fires after each page finishes
     * loading.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mobile.onGetWebContentHeight();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The web lifecycle is destroyed before super.onDestroy, while the activity is still
        // intact.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckStateSuccessComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_state_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("审核结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    // The left button sends a confirm request instead of finishing, so the screen
                    // stays open until the presenter calls confirmDone.
                    getData();
                }
            }
        });
        // The -1, -1 layout params mean match_parent in both directions. The student id is read
        // once here and placed in the query string.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(wvBook, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go("http://api.example/api/student/getTongzhishu.do" + "?studentId=" + User.Instance().getStudentId());

        // Stored so that Mobile can measure it and change its height.
        webView = mAgentWeb.getWebCreator().getWebView();
        // Caching is off, so each load fetches the notice again. Wide viewport plus overview mode
        // fit the page width to the screen, with zoom allowed.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void confirmDone() {
        finish();
    }
    @OnClick(R.id.btn_roll_next)
    public void onViewClicked() {
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back sends a confirm request instead of closing
        // the screen. All other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getData();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * If no presenter was injected, nothing is sent and the screen stays open.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.confirm(User.Instance().getStudentId());
        }
    }

    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            // The resize is posted to the WebView's thread so layout changes happen there, even
            // when the method is invoked as a JavaScript interface.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // webView为WebView 控件
                    webView.measure(0, 0);
                    int h = webView.getMeasuredHeight();
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    // Setting the layout height to that measured value lets the whole page show at
                    // full length inside the frame.
                    params.height = h;
                    webView.setLayoutParams(params);
                }
            });
        }
    }
}
