/*
 * Hosts a web page in an AgentWeb view inside the activity's container and lets the page call back
 * into the app through a JavaScript bridge. The url and title arrive as intent extras packed by
 * startActivity. initData wires the title bar's back button and then calls initWebView, which
 * builds the web view, picks a cache mode from connectivity and registers WebAppInterface. Resume,
 * pause and destroy are forwarded to AgentWeb once it exists. The bridge lets the page reload this
 * view, open another instance of this activity, hand a url to the system, start the video player,
 * receive the signed-in user's details, or send a signed-out user to phone login.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.GsyVideoBean;
import com.ixlavia.ouc.mvp.model.bean.WalkIntoGuoKaiBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WalkintoGuokaiActivity extends BaseActivity {
    /**
     * Extra for the page url
     */
    public static final String EXTRA_URL = "url";
    /**
     * Extra for the page title
     */
    public static final String EXTRA_TITLE = "title";

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.webContainer)
    FrameLayout webContainer;


    private AgentWeb mAgentWeb;

    /**
     * Packs url and title into a bundle under EXTRA_URL and EXTRA_TITLE. FLAG_ACTIVITY_NEW_TASK
     * lets a context that is not an activity start this screen.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WalkintoGuokaiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData( Bundle savedInstanceState) {
        // The left button walks back through the page history first. It closes the activity only
        // when there is no earlier page or no web creator.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked( View view, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    if (mAgentWeb.getWebCreator() != null) {
                        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                            mAgentWeb.getWebCreator().getWebView().goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }

            }
        });
        // mAgentWeb is assigned only when the intent carries extras. onResume, onPause and
        // onDestroy check for it staying null.
        initWebView();
    }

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
        // AgentWeb's web lifecycle is destroyed before the activity's own onDestroy runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        // When AgentWeb consumes the key, for example back with page history, true is returned so
        // the activity does not handle it as well.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class CustomerWebView extends WebViewClient {
        @Override
        public void onPageFinished( WebView view,  String url) {
            super.onPageFinished(view, url);
        }
    }

    private void initWebView() {
        if (getIntent().getExtras() != null) {
            String url = getIntent().getExtras().getString(EXTRA_URL);
            updateTitleBar(getIntent().getExtras().getString(EXTRA_TITLE));

            // This WebViewScroll is handed to AgentWeb through setWebView, so it is the view that
            // loads the url and receives the bridge.
            WebViewScroll scroll = new WebViewScroll(this);
            scroll.setLayerType(View.LAYER_TYPE_NONE, null);

            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
                    .useDefaultIndicator()
                    .setWebViewClient(new CustomerWebView())
                    .setWebView(scroll)
                    .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                    .createAgentWeb()
                    .ready()
                    .go(url);
            // The cache mode is chosen once, when the view is built. Offline it prefers cached
            // copies even when stale; online it follows normal HTTP cache rules. Later
            // connectivity changes do not update it.
            if (!NetworkUtils.isConnected()) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }
            // These settings go on the same WebSettings object after go(url) has been called.
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");
            // setMixedContentMode exists only from API 21. Compatibility mode lets an https page
            // load some http resources.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // The page reaches WebAppInterface as the global object androidjsbridge.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge",new WebAppInterface());
        }
    }

    /**
     * 设置title
     */
    protected void updateTitleBar(String title) {
        titleBar.getCenterTextView().setText(title);
    }

    @Override
    public int initView( Bundle savedInstanceState) {
        return R.layout.activity_walkinto_guokai;
    }

    @Override
    public void setupActivityComponent( AppComponent appComponent) {

    }

    public class WebAppInterface {
        @JavascriptInterface
        public void postNotification(String type, String jsonString){
            // The type string selects the action; types other than the two checked here are
            // ignored.
            if(type.equals("CLIENT_OPEN_URL")){
                WalkIntoGuoKaiBean bean = new Gson().fromJson(jsonString, WalkIntoGuoKaiBean.class);
                if(bean != null){
                    // loadType 0 loads the url in this same view, 1 opens a new instance of this
                    // activity with the bean's title, and 2 hands the url to any app handling
                    // ACTION_VIEW. Other values do nothing.
                    if(bean.getLoadType() == 0){
                        final String webUrl = bean.getWebUrl();
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mAgentWeb.getWebCreator().getWebView().loadUrl(webUrl);
                            }
                        });
                    }else if(bean.getLoadType() == 1){
                        WalkintoGuokaiActivity.startActivity(WalkintoGuokaiActivity.this,bean.getWebUrl(),bean.getTitle());
                    }else if(bean.getLoadType() == 2){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bean.getWebUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }

                }


            }else if(type.equals("CLIENT_VIDEO_PLAYER")){
                // Only the first video in the list is played. Its m3u8 path is preferred, and the
                // mp4 path is used when the m3u8 path is null or empty: for example, m3u8 "" and
                // mp4 "a.mp4" give url "a.mp4".
                GsyVideoBean bean = new Gson().fromJson(jsonString, GsyVideoBean.class);
                if(bean !=null  && bean.getVideolist() !=null && !bean.getVideolist().isEmpty()){
                    String title = bean.getVideolist().get(0).getTitle();
                    String url = TextUtils.isEmpty(bean.getVideolist().get(0).getVideopathm3u8()) ? bean.getVideolist().get(0).getVideopathmp4() : bean.getVideolist().get(0).getVideopathm3u8();
                    GsyVideoActivity.startActivity(WalkintoGuokaiActivity.this, url, bean.getTitle(), title);
                }
            }


        }

        @JavascriptInterface
        public void needUserInfo() {
            // When signed out the string stays empty, so the page's appUserInfo is called with ''.
            String userinfoStr = "";
            if(!User.Instance().isUnLogin()){
                AppUserInfoBean userInfoBean = new AppUserInfoBean();
                userInfoBean.setAvatar(User.Instance().getAvatar());
                userInfoBean.setIdCard(User.Instance().getIdCard());
                // is_reg 1 marks the user as an agent. Is_reg 2, any other value, or a missing
                // gift bean all give false.
                if(User.Instance().getGiftBean() != null){
                    if(User.Instance().getGiftBean().getIs_reg() == 1){
                        userInfoBean.setIsAgent(true);
                    }else if(User.Instance().getGiftBean().getIs_reg() == 2){
                        userInfoBean.setIsAgent(false);
                    }else{
                        userInfoBean.setIsAgent(false);
                    }
                }else{
                    userInfoBean.setIsAgent(false);
                }

                userInfoBean.setName(User.Instance().getName());
                userInfoBean.setPhone(User.Instance().getPhone());
                userInfoBean.setStudentId(User.Instance().getStudentId());
                userInfoBean.setStudentNo(User.Instance().getUserBean().getStudentNo());
                userInfoBean.setUid(User.Instance().getUserInfoBean().getUid());

                userinfoStr = new Gson().toJson(userInfoBean);
            }
            // userinfoStr is reassigned above, so it is not effectively final and must be copied
            // before the anonymous Runnable can capture it.
            final String finalUri = userinfoStr;
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // 用户信息只交给应用自己打开的站点上的网页，跳转到的其他站点拿不到
                    if (NetAutoUtil.isSameHost(webView.getUrl(), getIntent().getExtras().getString(EXTRA_URL))) {
                        // Backslashes are doubled before single quotes are escaped, so the JSON
                        // fits inside a single-quoted JavaScript string. Escaping in the other
                        // order would double the backslash added before each quote. For example,
                        // it's becomes it\'s.
                        webView.loadUrl("javascript:appUserInfo('" + finalUri.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void Discount(){
            // Acts only for signed-out users, opening phone login; for signed-in users the call
            // has no effect.
            if(User.Instance().isUnLogin()){
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }
    }
}
