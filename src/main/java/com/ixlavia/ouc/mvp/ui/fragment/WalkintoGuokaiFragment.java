/*
 * Shows a web page inside a fragment, with a header that doubles as title bar and back button,
 * pull-to-refresh, a cube enter/exit animation, and a JavaScript bridge to the app. newInstance
 * stores the direction, URL and title in the arguments, and the rest of the class reads them back
 * from there. initData first sets the header margin, then builds the AgentWeb view, and only then
 * wires the header click. Pages finishing load update the header, and header taps walk back
 * through web history before posting a "WALK_INTO" AnimEvent. Bridge methods run on the WebView's
 * JavaScript thread, so any WebView work they do is posted to the weak handler.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.GsyVideoBean;
import com.ixlavia.ouc.mvp.model.bean.GsyVideoListBean;
import com.ixlavia.ouc.mvp.model.bean.WalkIntoGuoKaiBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.ui.activity.GsyVideoActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.WalkintoGuokaiActivity;
import com.ixlavia.ouc.mvp.ui.event.AnimEvent;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.labo.kaji.fragmentanimations.CubeAnimation;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import org.simple.eventbus.EventBus;

/**
 * Describe:走进国开
 */
public class WalkintoGuokaiFragment extends BaseFragment {

    /**
     * Passed as the duration to every CubeAnimation this fragment creates.
     */
    public static final long DURATION = 500;
    final static public String EXTRA_URL = "url";
    final static public String EXTRA_TITLE = "title";
    /**
     * Direction codes stored under the "direction" argument and handed unchanged to
     * CubeAnimation.create, so they have to match the direction values that library accepts.
     */
    final static public int UP = 1;
    final static public int DOWN = 2;
    final static public int LEFT = 3;
    final static public int RIGHT = 4;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvIconName)
    TextView tvIconName;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.headerMenu)
    LinearLayout headerMenu;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tabHeader)
    RelativeLayout tabHeader;
    /**
     * Stays null until initWebView runs with non-null arguments, which is why the lifecycle
     * callbacks check it before use.
     */
    private AgentWeb mAgentWeb;
    /**
     * Kept across view recreation so the inflated layout, and the web view inside it, is reused
     * instead of inflated again.
     */
    private View mView;

    /**
     * The direction chosen here only drives the first animation; the back paths later overwrite it
     * with LEFT in the same Bundle.
     */
    public static WalkintoGuokaiFragment newInstance(int direction, String url, String title) {
        WalkintoGuokaiFragment fragment = new WalkintoGuokaiFragment();
        Bundle args = new Bundle();
        args.putInt("direction", direction);
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a cached view must be detached from its old
        // container before the fragment returns it again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_walk_into, container, false);
        }
        return mView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header must get its margin and the web view must exist before the click listener
        // runs, because the listener reads mAgentWeb.
        initStatusBarFill();
        initWebView();
        headerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When there is web history, a tap goes back one page; otherwise it hands control
                // back to the host through the event.
                if (mAgentWeb.getWebCreator() != null) {
                    if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        mAgentWeb.getWebCreator().getWebView().goBack();// 返回前一个页面
                    } else {
                        // The direction is rewritten before posting, so the cube transition that
                        // follows the event plays LEFT whatever direction the fragment was opened
                        // with.
                        getArguments().putInt("direction", LEFT);
                        EventBus.getDefault().post(new AnimEvent(2), "WALK_INTO");
                    }
                } else {
                    getArguments().putInt("direction", LEFT);
                    EventBus.getDefault().post(new AnimEvent(2), "WALK_INTO");
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Forwards the fragment lifecycle to AgentWeb so the page's timers and media follow the
        // fragment.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        // Clears a spinner left running if the page never finished loading before the fragment
        // paused.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    /**
     * Cube animation in the direction stored in the arguments.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // getInt returns 0 when the key is absent, and 0 matches none of the codes, so the method
        // returns null and the default transition is used. For example, newInstance(3, …) yields a
        // LEFT cube of DURATION.
        if (getArguments() != null) {
            int direction = getArguments().getInt("direction");
            if (direction == UP) {
                return CubeAnimation.create(UP, enter, DURATION);
            } else if (direction == DOWN) {
                return CubeAnimation.create(DOWN, enter, DURATION);
            } else if (direction == LEFT) {
                return CubeAnimation.create(LEFT, enter, DURATION);
            } else if (direction == RIGHT) {
                return CubeAnimation.create(RIGHT, enter, DURATION);
            }
        }
        return null;
    }

    /**
     * 初始化statusbar
     */
    private void initStatusBarFill() {
        // The cast requires tabHeader's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams layoutParamsStatusBar = (LinearLayout.LayoutParams) tabHeader.getLayoutParams();
        layoutParamsStatusBar.topMargin = statusBarHeight;
        tabHeader.setLayoutParams(layoutParamsStatusBar);
    }

    private void updateTitleBar(String title) {
        tvName.setText(title);
    }

    private void initWebView() {
        // With no arguments, no web view is created and mAgentWeb stays null, but the swipe
        // listener below is still installed.
        if (getArguments() != null) {
            String url = getArguments().getString(EXTRA_URL);
            String title = getArguments().getString(EXTRA_TITLE);
            updateTitleBar(title);
            WebViewScroll webViewScroll = new WebViewScroll(getActivity());
            webViewScroll.setLayerType(View.LAYER_TYPE_NONE, null);
            // The swipe gesture is switched on when WebViewScroll reports onPull and off on
            // onDown. A refresh already in progress keeps it enabled so its spinner is not cut
            // off.
            webViewScroll.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
                @Override
                public void onPull() {
                    if (swipe != null) {
                        swipe.setEnabled(true);
                    }
                }

                @Override
                public void onDown() {
                    if (swipe != null && (!swipe.isRefreshing())) {
                        swipe.setEnabled(false);
                    }
                }
            });
            // go(url) starts loading immediately, so the settings applied below take effect on
            // that already-started request and on every later load.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(new CustomerWebView())
                    .setWebView(webViewScroll)
                    .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                    .createAgentWeb()
                    .ready()
                    .go(url);
            // Connectivity is checked only once here. Offline, cached copies are served even if
            // stale; online, normal HTTP caching rules apply.
            if (!NetworkUtils.isConnected()) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true); //local storage
            mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true); //open local file
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //自适应屏幕
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");//set charset
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // MIXED_CONTENT_COMPATIBILITY_MODE and setMixedContentMode exist only from API 21,
                // hence the version guard.
                mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//适配5.0不允许http和https混合使用情况
            }
            // Two separate WebAppInterface instances are registered under two JavaScript names, so
            // pages may call either "androidjsbridge" or "Phone" and get the same behaviour.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new WebAppInterface());// 添加js交互接口类，并起别名

            mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone",new WebAppInterface());
        }
        swipe.setColorSchemeColors(getResources().getColor(R.color.color_swipe));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //针对h5端
                if (mAgentWeb != null) {
                    // The spinner started by this gesture is turned off in
                    // CustomerWebView.onPageFinished.
                    mAgentWeb.getUrlLoader().reload();
                }
            }
        });
    }

    /**
     * Keeps the header in step with the page after each load and ends any pull-to-refresh.
     */
    private class CustomerWebView extends WebViewClient {

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (swipe != null && swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
            // With back history, the header shows the page's own title and a back label. On the
            // first page, it shows the fixed section title and the student-area label.
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                updateTitleBar(view.getTitle());
                imgIcon.setBackgroundResource(R.mipmap.houtui);
                tvIconName.setText("返回");
            } else {
                updateTitleBar("走进国开");
                imgIcon.setBackgroundResource(R.mipmap.xueshengzhuanqu);
                tvIconName.setText("学生专区");
            }
        }
    }

    /**
     * Methods here are callable from page JavaScript through the names registered in initWebView.
     */
    public class WebAppInterface {
        @JavascriptInterface
        public void checkLogin(String mag) {
            // The mag argument is ignored. Both branches set the LEFT direction and post the same
            // event code, differing only in the boolean, which carries whether a user is logged
            // in.
            if(User.Instance().isUnLogin()){
                getArguments().putInt("direction", LEFT);
                EventBus.getDefault().post(new AnimEvent(2, false), "WALK_INTO");
            }else{
                getArguments().putInt("direction", LEFT);
                EventBus.getDefault().post(new AnimEvent(2, true), "WALK_INTO");
            }
        }

        @JavascriptInterface
        public void needUserInfo() {
            // Stays empty when nobody is logged in, so the page then receives appUserInfo('').
            String user = "";
            if(!User.Instance().isUnLogin()){
                AppUserInfoBean userBean = new AppUserInfoBean();
                userBean.setAvatar(User.Instance().getAvatar());
                userBean.setIdCard(User.Instance().getIdCard());
                if(User.Instance().getGiftBean()!=null){
                    // is_reg equal to 1 marks the user as an agent. Every other value, and a
                    // missing gift bean, gives false.
                    if(User.Instance().getGiftBean().getIs_reg()==1){
                        userBean.setIsAgent(true);
                    } else if (User.Instance().getGiftBean().getIs_reg()==2) {
                        userBean.setIsAgent(false);
                    } else {
                        userBean.setIsAgent(false);
                    }
                }else{
                    userBean.setIsAgent(false);
                }
                userBean.setName(User.Instance().getName());
                userBean.setPhone(User.Instance().getPhone());
                userBean.setStudentId(User.Instance().getStudentId());
                userBean.setStudentNo(User.Instance().getUserBean().getStudentNo());
                userBean.setUid(User.Instance().getUserInfoBean().getUid());

                Gson gson = new Gson();
                user = gson.toJson(userBean);
            }

            // Copied into a final local so the posted Runnable can capture it.
            String finalUser = user;
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // 用户信息只交给应用自己打开的站点上的网页，跳转到的其他站点拿不到
                    if (NetAutoUtil.isSameHost(webView.getUrl(), getArguments().getString(EXTRA_URL))) {
                        // Backslashes are doubled before quotes are escaped. The other order would
                        // double the backslash just added before each quote. For example, O'Neil
                        // becomes O\'Neil inside the single-quoted JavaScript string.
                        webView.loadUrl("javascript:appUserInfo('" + finalUser.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    }
                }
            });
        }

        /**
         * 优惠信息
         */
        @JavascriptInterface
        public void Discount() {
            // When logged out this opens the login screen. When logged in it does nothing.
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }

        }


        @JavascriptInterface
        public void postNotification  (String msag, final String data) {
            // For "CLIENT_OPEN_URL", data is JSON for WalkIntoGuoKaiBean. loadType 0 loads the URL
            // in this web view via the handler, 1 opens it in a new WalkintoGuokaiActivity titled
            // with the APP_NAME placeholder, and 2 hands it to another app through ACTION_VIEW.
            // Other loadType values and other messages do nothing.
            if (msag.equals("CLIENT_OPEN_URL")){
                Gson gson = new Gson();
                WalkIntoGuoKaiBean bean = gson.fromJson(data, WalkIntoGuoKaiBean.class);
                if(bean!=null){
                    if(bean.getLoadType()==0){
                        final String webUrl = bean.getWebUrl();
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mAgentWeb.getWebCreator().getWebView().loadUrl(webUrl);
                            }
                        });
                    }else if(bean.getLoadType()==1){
                        WalkintoGuokaiActivity.startActivity(getContext(), bean.getWebUrl(), ManifestPlaceholdersUtil.getString("APP_NAME"));
                    }else if(bean.getLoadType()==2){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri oucUrl = Uri.parse(bean.getWebUrl());
                        intent.setData(oucUrl);
                        startActivity(intent);
                    }
                }
            }else if(msag.equals("CLIENT_VIDEO_PLAYER")){
                Gson gson = new Gson();
                GsyVideoBean bean = gson.fromJson(data, GsyVideoBean.class);
                // Only the first video in the list is played. Its m3u8 path is preferred, and the
                // mp4 path is used only when the m3u8 path is null or empty.
                if(bean!=null&&bean.getVideolist()!=null&&!bean.getVideolist().isEmpty()){
                    String ntitle = bean.getVideolist().get(0).getTitle();
                    String nurl = "";
                    if(!TextUtils.isEmpty(bean.getVideolist().get(0).getVideopathm3u8())){
                        nurl = bean.getVideolist().get(0).getVideopathm3u8();
                    }else{
                        nurl = bean.getVideolist().get(0).getVideopathmp4();
                    }
                    GsyVideoActivity.startActivity(getContext(), nurl, bean.getTitle(), ntitle);
                }
            }
        }
    }

}
