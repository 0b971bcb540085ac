/*
 * Hosts a web page in an AgentWeb-managed WebView whose address comes from the presenter. initData
 * builds the WebView first, then getData asks ElectivePresenter for a UserUrlBean, and addUrl
 * loads its elective URL or switches the LoadingLayout to empty, while getUrlError switches it to
 * error. Non-empty link URLs never load in place: http and https ones open in CustomWebActivity,
 * and pull-to-refresh or a login event reloads the current page. Page scripts call native code
 * through the "Phone" bridge, and the user profile is returned only while the WebView is on the
 * same host as the loaded URL. Lifecycle callbacks are forwarded to BoxManager and the AgentWeb
 * lifecycle, and resume is also forwarded to ActiveBoxManager.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerElectiveComponent;
import com.ixlavia.ouc.mvp.contract.ElectiveContract;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.presenter.ElectivePresenter;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.IActiveBoxTag;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.ixlavia.ouc.utils.box.IBoxTag;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.Subscriber;

/**
 * des:选课
 */
public class ElectiveFragment extends BaseFragment<ElectivePresenter> implements ElectiveContract.View, IBoxTag, IActiveBoxTag {

    /**
     * Switches among loading, content, empty and error views; its retry view shows loading again
     * and calls getData.
     */
    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.webContainer)
    FrameLayout webContainer;

    /**
     * Its enabled state is toggled by the WebViewScroll pull listener, so the refresh gesture only
     * works after onPull has fired.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The last non-null bean from addUrl, used by initState to load the page and by needUserInfo
     * as the reference host; it stays null until the first successful fetch.
     */
    private UserUrlBean mUserUrlBean;
    private AgentWeb mAgentWeb;
    /**
     * Cached root view, kept across view re-creation so that the WebView and its loaded page are
     * not rebuilt.
     */
    private View mView;

    /**
     * Opts in to event-bus registration, which the updateWithTag subscriber depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each BoxManager call here and in onPause, onResume and onDestroy passes the same
        // getBoxTag value, so they refer to one entry.
        BoxManager.getInstance().onCreate(getBoxTag(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BoxManager.getInstance().onDestory(getBoxTag());
        if (mAgentWeb != null) {
            // The null check covers a fragment destroyed before initData created the AgentWeb.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BoxManager.getInstance().onPause(getBoxTag());
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BoxManager.getInstance().onResume(getBoxTag());
        // ActiveBoxManager only receives resume, with this fragment, under its own tag.
        ActiveBoxManager.getInstance().onResume(getActiveBoxTag(), this);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerElectiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * When the cached view still belongs to an old parent, it is detached first, because Android
     * refuses to add a view that already has a parent.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }

        mView = inflater.inflate(R.layout.fragment_elective, container, false);
        return mView;
    }

    /**
     * initWebView must run before getData, since addUrl then initState dereference mAgentWeb to
     * load the URL.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusBarFill();
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });
        initWebView();
        getData();
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }

    /**
     * Fixed tag, returned unchanged on every call so that all BoxManager calls match.
     */
    @Override
    public String getBoxTag() {
        return "03";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * A null bean shows the empty view and keeps any earlier mUserUrlBean; a non-null bean
     * replaces it, loads its URL and shows the content view.
     */
    @Override
    public void addUrl(UserUrlBean bean) {
        if (bean != null) {
            mUserUrlBean = bean;
            initState();
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * Shows the error view, whose retry listener set in initData fetches the URL again.
     */
    @Override
    public void getUrlError() {
        loading.showError();
    }

    /**
     * Fixed tag for ActiveBoxManager, separate from the BoxManager tag.
     */
    @Override
    public String getActiveBoxTag() {
        return "6";
    }

    @Override
    public Fragment getActiveFragment() {
        return this;
    }

    /**
     * Pushes the loading layout below the status bar by its height; the cast requires loading to
     * sit directly inside a LinearLayout, or it throws ClassCastException.
     */
    private void initStatusBarFill() {
        int height = StatusBarUtils.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loading.getLayoutParams();
        params.topMargin = height;
        loading.setLayoutParams(params);
    }

    /**
     * With no injected presenter nothing is requested, and the loading layout stays in its current
     * state.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.getUrl(AppConstants.APP_GSIGN);
        }
    }

    /**
     * Loads the elective URL from the stored bean, and does nothing until addUrl has stored one.
     */
    private void initState() {
        if (mUserUrlBean != null) {
            mAgentWeb.getUrlLoader().loadUrl(mUserUrlBean.getAppElevtiveUrl());
        }
    }

    private void initWebView() {
        WebViewScroll webView = new WebViewScroll(mContext);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // onPull enables the swipe gesture and onDown disables it, so swiping only refreshes while
        // the page reports it is pulled down.
        webView.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
            @Override
            public void onPull() {
                swipeRefresh.setEnabled(true);
            }

            @Override
            public void onDown() {
                swipeRefresh.setEnabled(false);
            }
        });
        // The web view fills webContainer (-1 is MATCH_PARENT for both sides); go(null) builds it
        // without loading anything, and the real URL comes later through initState.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new CustomerWebView())
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(null);
        //端内UA适配
        String userAgent = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // Extends the default user agent with a marker segment and a bracketed did/gsign pair,
        // built from AppConstants.APP_GSIGN and the Android ID.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(
                userAgent + "; guokai_online; [did=" + AppConstants.APP_GSIGN + DeviceUtils.getAndroidID() + "; gsign="
                        + AppConstants.APP_GSIGN + "]");

        // Cache mode is chosen once, when the view is built: if offline at that moment, the view
        // prefers cached pages, and this is not revisited when the network returns.
        if (!NetworkUtils.isConnected()) {
            //没有网络的情况下
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        //打开js支持
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        //设置是否开启 DOM storage API 功能
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        //允许访问文件
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        //设置WebView的字体编码
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode only exists from API 21, hence the version check.
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //h5的活动
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new WebAppInterface());
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_app));
        // A swipe reloads the current page, and onPageFinished then stops the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mAgentWeb != null) {
                    mAgentWeb.getUrlLoader().reload();
                }
            }
        });
    }

    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * True only for a null or empty URL; any other URL, whatever its scheme, returns false.
     */
    private boolean shouldInterceptUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reloads the current page whenever a login event tagged "app/login" is posted; before the web
     * view exists, it does nothing.
     */
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().reload();
        }
    }

    /**
     * Turns the refresh spinner off when a page finishes, and routes every non-empty navigation
     * out of this WebView.
     */
    private class CustomerWebView extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }

        /**
         * WebView calls this overload on API 24 and above, and the String overload below on older
         * versions, so both keep the same logic.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (shouldInterceptUrl(request.getUrl().toString())) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                if (isValidUrl(request.getUrl().toString())) {
                    CustomWebActivity.startActivity(ElectiveFragment.this.getActivity(), request.getUrl().toString());
                }
                // Returning true cancels in-place loading for any non-empty URL; a URL that is not
                // http or https is simply dropped.
                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                if (isValidUrl(url)) {
                    CustomWebActivity.startActivity(ElectiveFragment.this.getActivity(), url);
                }
                return true;
            }
        }
    }

    /**
     * H5跳转原生
     */
    private class WebAppInterface {
        /**
         * Opens the given string in CustomWebActivity directly, without the isValidUrl filter used
         * in CustomerWebView.
         */
        @JavascriptInterface
        public void goNativeWeb(String url) {
            CustomWebActivity.startActivity(ElectiveFragment.this.getActivity(), url);
        }

        /**
         * Only starts the phone login screen when no user is logged in; a logged-in user sees
         * nothing happen.
         */
        @JavascriptInterface
        public void Discount() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }

        /**
         * Builds the profile JSON and hands it back to the page by calling its appUserInfo
         * function; a logged-out user gets an empty string.
         */
        @JavascriptInterface
        public void needUserInfo() {
            String info = "";
            if (!User.Instance().isUnLogin()) {
                AppUserInfoBean bean = new AppUserInfoBean();
                bean.setAvatar(User.Instance().getAvatar());
                bean.setIdCard(User.Instance().getIdCard());
                if (User.Instance().getGiftBean() != null) {
                    // An is_reg value of 1 sets isAgent to true; 2, any other value, or a missing
                    // gift bean sets it to false.
                    if (User.Instance().getGiftBean().getIs_reg() == 1) {
                        bean.setIsAgent(true);
                    } else if (User.Instance().getGiftBean().getIs_reg() == 2) {
                        bean.setIsAgent(false);
                    } else {
                        bean.setIsAgent(false);
                    }
                } else {
                    bean.setIsAgent(false);
                }
                bean.setName(User.Instance().getName());
                bean.setPhone(User.Instance().getPhone());
                bean.setStudentId(User.Instance().getStudentId());
                bean.setStudentNo(User.Instance().getUserBean().getStudentNo());
                bean.setUid(User.Instance().getUserInfoBean().getUid());
                info = new Gson().toJson(bean);
            }
            final String finalInfo = info;
            // JavaScript interface methods run on a WebView background thread, so reading the URL
            // and calling loadUrl are done in a posted Runnable.
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // 用户信息只交给应用自己打开的站点上的网页，跳转到的其他站点拿不到
                    if (mUserUrlBean != null && NetAutoUtil.isSameHost(webView.getUrl(), mUserUrlBean.getAppElevtiveUrl())) {
                        // Backslashes are doubled before quotes are escaped: O'x becomes O\'x,
                        // while the reverse order would turn that into O\\'x and end the string
                        // early.
                        webView.loadUrl("javascript:appUserInfo('" + finalInfo.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    }
                }
            });
        }
    }
}
