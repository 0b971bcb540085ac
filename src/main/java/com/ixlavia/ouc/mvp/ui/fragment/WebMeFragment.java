/*
 * Shows the personal-center page in an AgentWeb-hosted WebView, wrapped by a LoadingLayout for
 * loading, empty and error states and by a SwipeRefreshLayout for pull-to-refresh. initData builds
 * the web view first, then asks the presenter for the page URLs. The presenter answers through
 * addUrl or getUrlError, and initState then loads either the logged-out URL or the member URL with
 * an encrypted phone parameter. Login, profile-update and logout events rerun initState so the
 * page follows the user's state. Page script opens native screens through WebAppInterface, while
 * link taps inside the page open in CustomWebActivity instead of navigating in place.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Base64;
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

import cn.sharesdk.framework.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.commonservice.event.UpdateInfoEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerWebMeComponent;
import com.ixlavia.ouc.mvp.contract.WebMeContract;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.ixlavia.ouc.mvp.presenter.WebMePresenter;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.IActiveBoxTag;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.ixlavia.ouc.utils.box.IBoxTag;
import com.ixlavia.ouc.widget.share.ShareDialog;
import com.ixlavia.ouc.widget.share.ShareHelper;
import com.ixlavia.ouc.widget.share.SharePlatform;
import com.ixlavia.ouc.widget.share.SharePlatformActionListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * 个人中心模块
 */
public class WebMeFragment extends BaseFragment<WebMePresenter> implements WebMeContract.View, IBoxTag, IActiveBoxTag {

    /**
     * Switches between loading, content, empty and error views; addUrl and getUrlError drive it,
     * and its retry button requests the URL again.
     */
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    /**
     * Turned on and off by the WebViewScroll pull callbacks in initWebView; its refresh reloads
     * the current page, and onPageFinished stops the spinner.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Root view kept across view re-creation so initView can hand back the same inflated layout.
     */
    private View mView;
    private AgentWeb mAgentWeb;
    /**
     * Stays null until addUrl receives a non-null bean; while it is null, initState does nothing,
     * so events that arrive earlier load no page.
     */
    private UserUrlBean mUserUrlBean;
    /**
     * Created on the first inShare call and reused afterwards; its share listener is replaced on
     * each call.
     */
    private ShareDialog mShareDialog;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here under getBoxTag() and released under the same tag in onDestroy; pause
        // and resume use that tag too.
        BoxManager.getInstance().onCreate(getBoxTag(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BoxManager.getInstance().onDestory(getBoxTag());

        // mAgentWeb is only set once initData has run, so each lifecycle forward checks it for
        // null.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        BoxManager.getInstance().onPause(getBoxTag());

        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        BoxManager.getInstance().onResume(getBoxTag());
        // ActiveBoxManager is only told about resume; this fragment makes no other call to it.
        ActiveBoxManager.getInstance().onResume(getActiveBoxTag(),this);

        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor("#292B36")
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWebMeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A cached view may still be attached to its previous container, and a view can have only
        // one parent, so it is detached before being returned; adding it again while attached
        // would throw IllegalStateException.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = layoutInflater.inflate(R.layout.fragment_web_me, viewGroup, false);

        // Logged only when the layout is freshly inflated, not when the cached view is reused.
        DataStatisticsHelper.getInstance().recordLogs("app_user_user_span");
        return mView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Retry shows the loading state again and re-requests the URL; the outcome comes back
        // through addUrl or getUrlError.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });

        // The web view is built before the request so that mAgentWeb is already set when addUrl
        // calls initState; otherwise initState's null check would skip loading the page.
        initWebView();
        getData();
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

    /**
     * A non-null bean is stored, its page is loaded for the current user state and the content
     * view is shown; a null bean shows the empty state, while request failures go to getUrlError
     * instead.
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

    @Override
    public void getUrlError() {
        loading.showError();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * 获取个人中心 Url
     */
    private void getData() {
        // Without an injected presenter no request is made, and the loading view keeps its current
        // state.
        if (mPresenter != null)
            mPresenter.getUrl(AppConstants.APP_GSIGN);
    }

    /**
     * 根据用户状态加载 Url
     */
    private void initState() {
        // Example: a logged-out user loads getAppNoLoginUrl() unchanged; a logged-in user loads
        // getAppMeUrl() followed by "&phone=" and the encoded phone, so the member URL is expected
        // to already carry a query string.
        if (mUserUrlBean != null) {
            if (User.Instance().isUnLogin()) {
                if (mAgentWeb != null)
                    mAgentWeb.getUrlLoader().loadUrl(mUserUrlBean.getAppNoLoginUrl());
            } else {
                if (mAgentWeb != null) {
                    // The phone number is encrypted with AESCipher, the resulting string's bytes
                    // are Base64-encoded without line breaks, and Uri.encode on the next line
                    // escapes the '+', '/' and '=' that Base64 output can contain.
                    String phone = Base64.encodeToString(AESCipher.encryptData(User.Instance().getPhone(), "YOUR_AES_KEY_16B").getBytes(), Base64.NO_WRAP);
                    mAgentWeb.getUrlLoader().loadUrl(mUserUrlBean.getAppMeUrl() + "&phone=" + Uri.encode(phone));
                }
            }
        }
    }

    /**
     * 初始化 AgentWeb
     */
    private void initWebView() {
        // The refresh gesture is switched on when WebViewScroll reports onPull and off when it
        // reports onDown, so SwipeRefreshLayout only takes the gesture after an onPull callback.
        WebViewScroll webView = new WebViewScroll(getActivity());
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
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

        // -1 is MATCH_PARENT for both sizes; go(null) creates the web view without loading
        // anything, and the real URL is loaded later by initState.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new CustomerWebView())
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(null);

        //设置AgentWeb UserAgent
        String ua = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // Keeps the WebView's default user agent and appends an app marker, a did value made of
        // APP_GSIGN directly followed by the Android ID, and the gsign value.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(ua + "; guokai_online; [did=" + AppConstants.APP_GSIGN + DeviceUtils.getAndroidID() + "; gsign=" + AppConstants.APP_GSIGN + "]");

        //无网络时优先使用缓存
        if (!NetworkUtils.isConnected())
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        else
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The cache mode above is chosen once, when the web view is built, and a later change in
        // connectivity does not switch it; JavaScript must be on for the Phone bridge registered
        // below to be callable.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);//支持 js
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);//允许访问文件
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");//设置编码格式

        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some insecure subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Page script reaches the annotated WebAppInterface methods under the name Phone, for
        // example by calling Phone.goSetting().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new WebAppInterface());
        // Returning true consumes the long press, which suppresses the WebView's default
        // long-press handling such as text selection.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;// 禁止长按
            }
        });

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_app));
        // Reloads the page currently shown; onPageFinished then clears the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                if (mAgentWeb != null)
                    mAgentWeb.getUrlLoader().reload();
            }
        });
    }

    /**
     * js 与 android 交互
     */
    private class WebAppInterface {

        /**
         * WebView calls these bridge methods on its own background thread, not the main thread;
         * goNativeWeb passes the string straight to CustomWebActivity as the URL to open.
         */
        @JavascriptInterface
        public void goNativeWeb(String str) {
            CustomWebActivity.startActivity(getActivity(), str);
        }

        /**
         * Example: a call with a link, title, text and image shows the dialog, and choosing a
         * platform type builds a SharePlatform from those four values plus the type and hands it
         * to doWebShare; the listener is set again on each call so a reused dialog shares the
         * latest arguments.
         */
        @JavascriptInterface
        public void inShare(String url, String title, String content, String img) {
            // 网页调用在 JavaBridge 线程，对话框要在主线程创建和显示
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mShareDialog == null) {
                        mShareDialog = new ShareDialog(mContext);
                    }
                    mShareDialog.setOnShareActionListener(new ShareDialog.OnShareActionListener() {
                        @Override
                        public void doShare(String type) {
                            SharePlatform.Builder builder = new SharePlatform.Builder();
                            builder.title(title)
                                    .text(content)
                                    .link(url)
                                    .image(img)
                                    .platform(type);
                            doWebShare(builder.build());
                        }
                    });

                    mShareDialog.show();
                }
            });
        }

        //个人中心-去配卡
        @JavascriptInterface
        public void Discount() {
            // Only a logged-out user is sent to PhoneLoginActivity; for a logged-in user this
            // method does nothing.
            if (User.Instance().isUnLogin()) {//配卡，需要登录，判断登录
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }

        }

        //学籍
        @JavascriptInterface
        public void XueJi() {
            // Non-students get a message; students are logged for statistics and sent to the
            // student-record page with their student ID.
            if (!User.Instance().isStudent())//学籍，需要是学员
                disPlayGeneralMsg("该栏目为学员服务，请申请成为学员");
            else {
                DataStatisticsHelper.getInstance().recordLogs("app_study_school_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_school_button");

                CustomWebActivity.startActivity(getActivity(), "http://zt.example/2018/guokai/xueji_v3.html?studentId=" + User.Instance().getStudentId(), User.Instance().getStudentId());
            }

        }

        //配教材
        @JavascriptInterface
        public void TeachMaterial() {
            if (!User.Instance().isStudent())
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            else {
                DataStatisticsHelper.getInstance().recordLogs("app_study_book_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_book_button");
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", User.Instance().getStudentId());
                // Routes by path through ARouter, with the student ID in the bundle under USER_ID.
                ARouter.getInstance().build("/learn/LearnTextbookListActivity").with(bundle).navigation(mContext);
            }
        }

        //考试
        @JavascriptInterface
        public void Exam() {
            if (!User.Instance().isStudent())
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            else {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", User.Instance().getStudentId());
                bundle.putString("IDCARD", User.Instance().getIdCard());
                // getUserBean() is dereferenced directly, so a student is expected to have a user
                // bean.
                bundle.putString("STUDENT_NO", User.Instance().getUserBean().getStudentNo());

                ARouter.getInstance().build("/learn/LearnExamIndexActivity").with(bundle).navigation(mContext);
            }
        }

        //成绩
        @JavascriptInterface
        public void Achievement() {
            if (!User.Instance().isStudent())
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            else {
                DataStatisticsHelper.getInstance().recordLogs("app_study_score_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_score_button");
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", User.Instance().getStudentId());
                ARouter.getInstance().build("/learn/LearnScoreActivity").with(bundle).navigation(mContext);
            }
        }

        //咨询
        @JavascriptInterface
        public void consulting() {
            DataStatisticsHelper.getInstance().recordLogs("app_teacher_consult_button");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_teacher_consult_button");
            // Open to every user, with no login or student check.
            RouterUtils.navigation(mContext, "/customer/KfFAQActivity");
        }

        //个人中心-订单缴费
        @JavascriptInterface
        public void Order() {
            // No login or student check; the bundle carries whatever User returns for phone, ID
            // card and name, plus the fixed school code.
            Bundle bundle = new Bundle();
            bundle.putString("PHONE", User.Instance().getPhone());
            bundle.putString("IDCARD", User.Instance().getIdCard());
            bundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
            bundle.putString("USER_NAME", User.Instance().getName());
            ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(mContext);
        }

        //毕业
        @JavascriptInterface
        public void goGraduation() {
            if (!User.Instance().isStudent())
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            else {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", User.Instance().getStudentId());
                ARouter.getInstance().build("/learn/LearnGraduationIndexActivity").with(bundle).navigation(mContext);
            }
        }

        //学分
        @JavascriptInterface
        public void goCredit() {
            if (!User.Instance().isStudent()) {
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            } else {
                // Opens the credit page with the user's ID card number appended as the id_card
                // parameter.
                CustomWebActivity.startActivity(mContext, "http://credit.example/index.php?c=studentwap&m=entrance&id_card=" + User.Instance().getIdCard());
            }
        }

        //个人资料
        @JavascriptInterface
        public void goPersonalInfo() {
            DataStatisticsHelper.getInstance().recordLogs("app_user_user_span");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_user_user_span");
            ArmsUtils.startActivity(InformationActivity.class);
        }

        //设置
        @JavascriptInterface
        public void goSetting() {
            DataStatisticsHelper.getInstance().recordLogs("app_user_user_set");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_user_user_set");
            ArmsUtils.startActivity(SettingActivity.class);
        }

        //绑定企业
        @JavascriptInterface
        public void goBindCompany() {
            SelectCompanyActivity.startActivity(getActivity(), true);
        }

        //卡包
        @JavascriptInterface
        public void goCardbag() {
            ArmsUtils.startActivity(CardbagActivity.class);
        }
    }

    /**
     * 分享
     */
    private void doWebShare(SharePlatform platform) {
        // Each share outcome, whether completed, failed or cancelled, is reported to the user with
        // a short message.
        ShareHelper.share(mContext, platform, new SharePlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                disPlayGeneralMsg("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                disPlayGeneralMsg("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                disPlayGeneralMsg("分享取消");
            }
        });
    }

    /**
     * 检查是否是合法的url
     */
    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }

        return false;
    }

    /**
     * 检查是否是拦截的url
     */
    private boolean shouldInterceptUrl(String url) {
        // Only a null or empty URL is treated as intercepted, which hands it back to the default
        // WebViewClient handling.
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        return false;
    }

    /**
     * 加载个人中心 Web
     */
    private class CustomerWebView extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Stops the pull-to-refresh spinner once a load finishes, whether it was started by
            // reload or otherwise.
            if (swipeRefresh.isRefreshing()) {
                //刷新
                swipeRefresh.setRefreshing(false);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // There are three cases: an empty URL goes to default handling; an http or https URL
            // opens in CustomWebActivity, and returning true keeps this WebView on its page; any
            // other scheme also returns true and is dropped. For example, tapping an https link
            // leaves the personal-center page in place and starts a new activity.
            if (shouldInterceptUrl(webResourceRequest.getUrl().toString())) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            } else if (isValidUrl(webResourceRequest.getUrl().toString())) {
                CustomWebActivity.startActivity(WebMeFragment.this.getActivity(), webResourceRequest.getUrl().toString());
            }

            return true;
        }

        /**
         * WebView uses this String overload on API levels below 24, where the WebResourceRequest
         * overload is not called; it applies the same three cases.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (isValidUrl(url)) {
                CustomWebActivity.startActivity(WebMeFragment.this.getActivity(), url);
            }

            return true;
        }
    }


    /**
     * All three subscribers just rerun initState; each tag string must match the one used when the
     * event is posted, or the method is never called.
     */
    @Subscriber(tag = "app/login")
    private void updateUserWithTag(LoginEvent event) {
        //用户登录
        initState();
    }

    @Subscriber(tag = "app/update_info")
    private void updateUserWithTag(UpdateInfoEvent event) {
        //用户信息更新
        initState();
    }

    @Subscriber(tag = "LOGOUT")
    private void updateUserWithTag(LogoutEvent event) {
        //用户注销
        initState();
    }

    /**
     * Fixed key passed to BoxManager on create, pause, resume and destroy; all four calls must use
     * the same value.
     */
    @Override
    public String getBoxTag() {
        return "03";
    }

    /**
     * Fixed key passed to ActiveBoxManager.onResume.
     */
    @Override
    public String getActiveBoxTag() {
        return "5";
    }

    /**
     * Both fragment getters return this fragment to the box managers.
     */
    @Override
    public Fragment getFragment(){
        return this;
    }

    @Override
    public Fragment getActiveFragment() {
        return this;
    }

}
