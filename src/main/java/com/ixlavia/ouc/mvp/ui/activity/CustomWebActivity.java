/*
 * Hosts a single web page inside the app and gives that page's scripts a set of native actions.
 * initData reads the start URL and an optional student id from the launching Intent and sets the
 * title bar text. It then calls initWebView, which builds an AgentWeb around a WebViewScroll,
 * starts loading the URL, adjusts the user agent and cache settings, and registers WebAppInterface
 * under the name "Phone". Most bridge methods either open another screen through ARouter,
 * ArmsUtils or a new instance of this activity, or post work that touches the WebView or a dialog
 * through WeakHandlerTool's handler. The schoolRoll bridge asks the presenter for status, and the
 * answer comes back through infoStatus, which opens the next page.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.Md5Tool;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.customer.service.KfInitService;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCustomWebComponent;
import com.ixlavia.ouc.mvp.contract.CustomWebContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.presenter.CustomWebPresenter;
import com.ixlavia.ouc.mvp.ui.event.FormEvent;
import com.ixlavia.ouc.widget.PromptDialog;
import com.ixlavia.ouc.widget.share.ShareDialog;
import com.ixlavia.ouc.widget.share.ShareHelper;
import com.ixlavia.ouc.widget.share.SharePlatform;
import com.ixlavia.ouc.widget.share.SharePlatformActionListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements CustomWebContract.View so the injected presenter can report back, mainly through
 * infoStatus.
 */
public class CustomWebActivity extends BaseActivity<CustomWebPresenter> implements CustomWebContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.customer_service)
    LinearLayout customerService;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    /**
     * Bundle key for the page to load; initData reads it into mUrl.
     */
    public static final String EXTRA_URL = "url";
    /**
     * Bundle key for the student id; only the three-argument starter sets it, so pages opened any
     * other way have a null studentId and the schoolRoll bridge calls do nothing.
     */
    public static final String Student_Id = "StudentId";
    /**
     * Null until initWebView runs inside initData; the lifecycle callbacks and the event
     * subscribers check for null before using it.
     */
    private AgentWeb mAgentWeb;
    /**
     * Created on the first inShare call and reused after that; each call replaces its listener, so
     * the dialog always shares the content from the most recent call.
     */
    private ShareDialog mShareDialog;

    /**
     * Start URL from the Intent; it is also the reference host that needUserInfo compares against
     * before handing user data to the page.
     */
    private String mUrl;
    /**
     * Set only by goHomework; the StudyDone subscriber uses it to log out of the study session.
     */
    private StudyService studyService;
    /**
     * Each download call overwrites this, so onDestroy pauses only the most recently started task.
     */
    private int downloadId;// 下载任务id
    /**
     * Built lazily by showPromptDialog and reused, so its listener is attached only once.
     */
    private PromptDialog mPromptDialog;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context; bridge methods use this
     * starter to open a URL in a fresh copy of this screen instead of the current WebView.
     */
    public static void startActivity(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, CustomWebActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(EXTRA_URL, url);
        mIntent.putExtras(mBundle);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    /**
     * Same as the one-argument starter, but also passes the student id that schoolRoll and
     * infoStatus need.
     */
    public static void startActivity(Context mContext, String url, String studentId) {
        Intent mIntent = new Intent(mContext, CustomWebActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(EXTRA_URL, url);
        mBundle.putString(Student_Id, studentId);
        mIntent.putExtras(mBundle);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ccustom_web;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the Intent has no extras, both mUrl and studentId stay null and initWebView is asked
        // to load a null URL.
        if (getIntent().getExtras() != null) {
            mUrl = getIntent().getExtras().getString(EXTRA_URL);
            studentId = getIntent().getExtras().getString(Student_Id);
        }
        // One specific APP_NAME placeholder value is swapped for a longer fixed title; any other
        // value is shown exactly as configured.
        if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
            mTitle.setText("国家开放大学实验学院企业职工教育学院");
        } else {
            mTitle.setText(ManifestPlaceholdersUtil.getString("APP_NAME"));
        }
        // Must come after mUrl is read, because initWebView both loads mUrl and registers it for
        // the extra Referer header.
        initWebView();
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
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            // Forwards the resume to AgentWeb's web lifecycle so the page picks up again after
            // onPause paused it.
            mAgentWeb.getWebLifeCycle().onResume();//恢复
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause(); //暂停应用内所有WebView ,调用mWebView.resumeTimers();/mAgentWeb.getWebLifeCycle().onResume(); 恢复
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses the last download before the activity goes away, so its listener is not left
        // calling the loading and message helpers of a destroyed screen.
        FileDownloader.getImpl().pause(downloadId);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press counts (repeat count 0). On the registration confirmation page, the
        // back key opens the confirmation dialog instead of navigating.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (!TextUtils.isEmpty(mAgentWeb.getWebCreator().getWebView().getUrl()) && mAgentWeb.getWebCreator().getWebView().getUrl().contains("registrationConfirm.html?productId=")) {
                showPromptDialog();
                return false;
            }
        }
        // AgentWeb may consume the key, for example by going back in the page history. The
        // activity's default handling, which closes the screen, runs only when AgentWeb declines.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void infoStatus(CheckStateBean checkStateBean) {
        CheckStateSonBean contentBean = checkStateBean.getContent();
        if (contentBean != null) {
            String perfectStatus = contentBean.getPerfectStatus();
            String auditState = contentBean.getAuditState();
            if (!TextUtils.isEmpty(perfectStatus) || !TextUtils.isEmpty(auditState) || !TextUtils.isEmpty(contentBean.getIsConfirm())) {
                if ("1".equals(perfectStatus)) {
                    if ("0".equals(auditState)) {
                        // The signed value is built like this. For studentId "42" and timestamp T,
                        // the plain text is "APP007,42,T," followed by
                        // Md5Tool.Md5Upper("APP00742T"). That text is Base64-encoded without line
                        // breaks, then URI-encoded, because Base64 can produce '+', '/' and '='.
                        String time = NetAutoUtil.getTimestamp();
                        String md5 = Md5Tool.Md5Upper("APP007" + studentId + time);
                        String sign = "APP007" + "," + studentId + "," + time + "," + md5;
                        byte[] encode = Base64.encode(sign.getBytes(), Base64.NO_WRAP);
                        sign = Uri.encode(new String(encode));
                        String url = "http://learn.university-portal.example/sso/signonNew" + "?sign=" + sign + "&t=101";
                        // Opens the sign-on page in a new instance of this activity rather than in
                        // the current WebView.
                        startActivity(this, url);
                    } else if ("1".equals(auditState)) {
                        if ("1".equals(contentBean.getIsConfirm())) {
                            ArmsUtils.startActivity(RollInfoActivity.class);
                        } else {
                            String time = NetAutoUtil.getTimestamp();
                            String md5 = Md5Tool.Md5Upper("APP007" + studentId + time);
                            String sign = "APP007" + "," + studentId + "," + time + "," + md5;
                            byte[] encode = Base64.encode(sign.getBytes(), Base64.NO_WRAP);
                            sign = Uri.encode(new String(encode));
                            String url = "http://learn.university-portal.example/sso/signonNew" + "?sign=" + sign + "&t=101";
                            startActivity(this, url);
                        }
                    } else {
                        String time = NetAutoUtil.getTimestamp();
                        String md5 = Md5Tool.Md5Upper("APP007" + studentId + time);
                        String sign = "APP007" + "," + studentId + "," + time + "," + md5;
                        byte[] encode = Base64.encode(sign.getBytes(), Base64.NO_WRAP);
                        sign = Uri.encode(new String(encode));
                        String url = "http://learn.university-portal.example/sso/signonNew" + "?sign=" + sign + "&t=101";
                        startActivity(this, url);
                    }
                } else {
                    String time = NetAutoUtil.getTimestamp();
                    String md5 = Md5Tool.Md5Upper("APP007" + studentId + time);
                    String sign = "APP007" + "," + studentId + "," + time + "," + md5;
                    byte[] encode = Base64.encode(sign.getBytes(), Base64.NO_WRAP);
                    sign = Uri.encode(new String(encode));
                    String url = "http://learn.university-portal.example/sso/signonNew" + "?sign=" + sign + "&t=101";
                    startActivity(this, url);
                }
            }
        }

    }

    /**
     * 加载web的初始化
     */
    private class CustomerWebView extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    @OnClick({R.id.back, R.id.customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // If the WebView was never created, the back button just closes the screen.
                if (mAgentWeb != null && mAgentWeb.getWebCreator() != null) {
                    if (!TextUtils.isEmpty(mAgentWeb.getWebCreator().getWebView().getUrl()) && mAgentWeb.getWebCreator().getWebView().getUrl().contains("registrationConfirm.html?productId=")) {
                        showPromptDialog();
                    } else if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        mAgentWeb.getWebCreator().getWebView().goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.customer_service:
                // Chat needs the headmaster record from User. Without it the user only gets a
                // message, and the same check appears in the goChat bridge.
                if (User.Instance().getHeadmaster() != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
                    mBundle.putInt("chatType", 1);
                    mBundle.putString("nickName", User.Instance().getHeadmaster().getNICKNAME());
                    ARouter.getInstance()
                            .build("/im/ChatActivity")
                            .with(mBundle)
                            .navigation(this);
                } else {
                    disPlayGeneralMsg("暂无法跟老师聊天");

                }
                break;
        }
    }

    private void initWebView() {
        //设置webview参数
        final WebViewScroll webView = new WebViewScroll(this);
        // Turns off a dedicated layer for the WebView, so it is drawn through the normal view
        // drawing path.
        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webContainer, params)//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(new CustomerWebView())
                .setWebView(webView)
                .setAgentWebWebSettings(new ExtendWebDefaultSetting())//设置 IAgentWebSettings。
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .additionalHttpHeader(mUrl, "Referer", "https://billing.vendor-site.example/bill_pay/")
                .createAgentWeb()
                .ready()
                .go(mUrl);

        String userAgentString = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // Appends a marker and two identifiers to the existing user agent. If the original is
        // "UA", the result is "UA; guokai_online; [did=" + APP_GSIGN + androidId + "; gsign=" +
        // APP_GSIGN + "]".
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgentString + "; guokai_online; [did=" + AppConstants.APP_GSIGN + DeviceUtils.getAndroidID() + "; gsign=" + AppConstants.APP_GSIGN + "]");

        // The network state is checked only once, here. With no connection, cached copies are used
        // even if stale; with a connection, the normal cache rules apply.
        if (!NetworkUtils.isConnected()) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);//打开本地缓存提供JS调用,至关重要
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置js交互接口
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new WebAppInterface());
    }

    public class WebAppInterface {

        @JavascriptInterface
        public void close() {
            // Lets the page close this screen.
            finish();
        }

        @JavascriptInterface
        public void XueJi() {
        }

        @JavascriptInterface
        public void joinLive(final String roomNumber, final String roomToken, final String title) {
            if (!TextUtils.isEmpty(roomNumber) && !TextUtils.isEmpty(roomToken)) {
                Bundle bundle = new Bundle();
                String user_name = "游客";
                String user_id = DeviceUtils.getAndroidID();
                if (!TextUtils.isEmpty(User.Instance().getName()))
                    user_name = User.Instance().getName();
                if (!TextUtils.isEmpty(User.Instance().getStudentId()))
                    user_id = User.Instance().getStudentId();
                bundle.putString("user_name", user_name);
                bundle.putString("user_id", user_id);
                bundle.putString("room_number", roomNumber);
                bundle.putString("room_token", roomToken);
                bundle.putString("title", title);
                bundle.putString("mobile", User.Instance().getPhone());
                ARouter.getInstance()
                    .build("/Live/LiveTutoringActivity")
                    .with(bundle)
                    .navigation(CustomWebActivity.this);
            }
        }

        @JavascriptInterface
        public void watchVideo(final String roomNumber, final String roomToken, final String title) {
            if (!TextUtils.isEmpty(roomNumber) && !TextUtils.isEmpty(roomToken)) {
                Bundle bundle = new Bundle();
                String user_name = "游客";
                String user_id = DeviceUtils.getAndroidID();
                if (!TextUtils.isEmpty(User.Instance().getName()))
                    user_name = User.Instance().getName();
                if (!TextUtils.isEmpty(User.Instance().getStudentId()))
                    user_id = User.Instance().getStudentId();
                bundle.putString("user_name", user_name);
                bundle.putString("user_id", user_id);
                bundle.putString("room_number", roomNumber);
                bundle.putString("room_token", roomToken);
                bundle.putString("title", title);
                bundle.putString("mobile", User.Instance().getPhone());
                ARouter.getInstance()
                        .build("/Live/LiveVodActivity")
                        .with(bundle)
                        .navigation(CustomWebActivity.this);
            }

        }

        @JavascriptInterface
        public void consulting() {
            DataStatisticsHelper.getInstance().recordLogs("app_teacher_consult_button");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_teacher_consult_button");
            RouterUtils.navigation(CustomWebActivity.this, "/customer/KfFAQActivity");

        }

        @JavascriptInterface
        public void inShare(final String url, final String title, final String content, final String img) {
            // 网页调用在 JavaBridge 线程，对话框要在主线程创建和显示
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mShareDialog == null) {
                        mShareDialog = new ShareDialog(CustomWebActivity.this);
                    }
                    mShareDialog.setOnShareActionListener(new ShareDialog.OnShareActionListener() {
                        @Override
                        public void doShare(String type) {
                            SharePlatform.Builder sharePlatformBuilder = new SharePlatform.Builder();
                            sharePlatformBuilder.title(title)
                                    .text(content)
                                    .link(url)
                                    .image(img)
                                    .platform(type);
                            // The qualifier is required: inside the listener, an unqualified
                            // doShare would only find the listener's own doShare(String) and would
                            // not compile against a SharePlatform argument.
                            WebAppInterface.this.doShare(sharePlatformBuilder.build());
                        }
                    });
                    mShareDialog.show();
                }
            });

        }

        private void doShare(SharePlatform sharePlatform) {
            // Reports the outcome of the share only as a short message: success, failure or
            // cancel.
            ShareHelper.share(CustomWebActivity.this, sharePlatform, new SharePlatformActionListener() {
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

        @JavascriptInterface
        public void weixi() {
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher activity; in that case nothing happens, and exceptions are only printed.
            PackageManager pm = getPackageManager();
            try {
                Intent it = pm.getLaunchIntentForPackage("com.tencent.mm");
                if (it != null) {
                    startActivity(it);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        @JavascriptInterface
        public void questions() {
            // Sends users who are not logged in to PhoneLoginActivity and stops there; this same
            // gate opens many of the methods below.
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("USER_ID", User.Instance().getStudentId());
            ARouter.getInstance()
                    .build("/learn/LearnQuestion")
                    .with(mBundle)
                    .navigation(CustomWebActivity.this);
        }

        @JavascriptInterface
        public void download(String url) {
            // The file is saved under Constants.DownLoadPath as the current time in milliseconds
            // plus ".png", whatever its content. Only pending shows the loading indicator.
            // completed, paused, error and warn each close it and show a message, with warn
            // reported the same way as error.
            downloadId = FileDownloader.getImpl().create(url)
                    .setPath(Constants.DownLoadPath + "/" + Long.toString(System.currentTimeMillis()) + ".png")
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            disPlayLoading("正在下载...");
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            closeLoading();
                            disPlayGeneralMsg("下载成功，保存在" + Constants.DownLoadPath + "目录下");
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            closeLoading();
                            disPlayGeneralMsg("下载暂停");
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            closeLoading();
                            disPlayGeneralMsg("下载过程中出错");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            closeLoading();
                            disPlayGeneralMsg("下载过程中出错");
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {

                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                        }
                    }).start();
        }

        @JavascriptInterface
        public void schoolRoll(int productId, int orderid) {
            if (TextUtils.isEmpty(studentId)) {
                return;
            }
            if (mPresenter != null)
                mPresenter.infoStatus(studentId);

        }

        @JavascriptInterface
        public void schoolRoll() {
            if (TextUtils.isEmpty(studentId)) {
                return;
            }
            if (mPresenter != null)
                mPresenter.infoStatus(studentId);

        }


        @JavascriptInterface
        public void certificate() {
            // Opens the certificate page in a new instance, with the current student id appended
            // to the query.
            CustomWebActivity.startActivity(CustomWebActivity.this, "http://topics.staff-college.example/2018/qxym/zhengshu.html?tag=0&studentId=" + User.Instance().getStudentId());

        }

        @JavascriptInterface
        public void rollService() {
            // Same pattern as certificate, with a different page.
            CustomWebActivity.startActivity(CustomWebActivity.this, "http://topics.staff-college.example/2018/qxym/xueji.html?tag=0&studentId=" + User.Instance().getStudentId());

        }

        @JavascriptInterface
        public void needUserInfo() {
            String info = "";
            if (!User.Instance().isUnLogin()) {
                AppUserInfoBean appUserInfoBean = new AppUserInfoBean();
                appUserInfoBean.setAvatar(User.Instance().getAvatar());
                appUserInfoBean.setIdCard(User.Instance().getIdCard());
                if (User.Instance().getGiftBean() != null) {
                    if (User.Instance().getGiftBean().getIs_reg() == 1) {
                        appUserInfoBean.setIsAgent(true);
                    } else if (User.Instance().getGiftBean().getIs_reg() == 2) {
                        appUserInfoBean.setIsAgent(false);
                    } else {
                        appUserInfoBean.setIsAgent(false);
                    }
                } else {
                    appUserInfoBean.setIsAgent(false);
                }
                appUserInfoBean.setName(User.Instance().getName());
                appUserInfoBean.setPhone(User.Instance().getPhone());
                appUserInfoBean.setStudentId(User.Instance().getStudentId());
                appUserInfoBean.setStudentNo(User.Instance().getUserBean().getStudentNo());
                appUserInfoBean.setUid(User.Instance().getUserInfoBean().getUid());
                appUserInfoBean.setLearn_center_code(AppConstants.Select_Company_Learn_Center_Code);
                appUserInfoBean.setAtid(User.Instance().getUserBean().getAtid());
                Gson gson = new Gson();
                info = gson.toJson(appUserInfoBean);
            }
            final String finalInfo = info;
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // 用户信息只交给应用自己打开的站点上的网页，跳转到的其他站点拿不到
                    if (NetAutoUtil.isSameHost(webView.getUrl(), mUrl)) {
                        // Backslashes are escaped before quotes. In the other order, the backslash
                        // added in front of each quote would itself be doubled. With this order,
                        // a'b becomes a\'b inside the single-quoted JavaScript argument.
                        webView.loadUrl("javascript:appUserInfo('" + finalInfo.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void Discount() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }

        @JavascriptInterface
        public void TeachMaterial() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            if (User.Instance().isStudent()) {
                DataStatisticsHelper.getInstance().recordLogs("app_study_book_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_book_button");
                Bundle mBundle = new Bundle();
                mBundle.putString("USER_ID", User.Instance().getStudentId());
                ARouter.getInstance()
                        .build("/learn/LearnTextbookListActivity")
                        .with(mBundle)
                        .navigation(CustomWebActivity.this);
            } else {
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            }
        }

        @JavascriptInterface
        public void Exam() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            if (User.Instance().isStudent()) {
                Bundle mBundle = new Bundle();
                mBundle.putString("USER_ID", User.Instance().getStudentId());
                mBundle.putString("IDCARD", User.Instance().getIdCard());
                mBundle.putString("STUDENT_NO", User.Instance().getUserBean().getStudentNo());
                ARouter.getInstance()
                        .build("/learn/LearnExamIndexActivity")
                        .with(mBundle)
                        .navigation(CustomWebActivity.this);
            } else {
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            }
        }

        @JavascriptInterface
        public void Achievement() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            if (User.Instance().isStudent()) {
                DataStatisticsHelper.getInstance().recordLogs("app_study_score_button");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_study_score_button");
                Bundle mBundle = new Bundle();
                mBundle.putString("USER_ID", User.Instance().getStudentId());
                ARouter.getInstance()
                        .build("/learn/LearnScoreActivity")
                        .with(mBundle)
                        .navigation(CustomWebActivity.this);
            } else {
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");

            }
        }

        @JavascriptInterface
        public void Order() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("PHONE", User.Instance().getPhone());
            mBundle.putString("IDCARD", User.Instance().getIdCard());
            mBundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
            mBundle.putString("USER_NAME", User.Instance().getName());
            ARouter.getInstance()
                    .build("/learn/LearnOrderPaymentActivity")
                    .with(mBundle)
                    .navigation(CustomWebActivity.this);
        }

        @JavascriptInterface
        public void goChat() {
            if (User.Instance().getHeadmaster() != null) {
                Bundle mBundle = new Bundle();
                mBundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
                mBundle.putInt("chatType", 1);
                mBundle.putString("nickName", User.Instance().getHeadmaster().getNICKNAME());
                ARouter.getInstance()
                        .build("/im/ChatActivity")
                        .with(mBundle)
                        .navigation(CustomWebActivity.this);
            } else {
                disPlayGeneralMsg("暂无法跟老师聊天");
            }
        }

        @JavascriptInterface
        public void goBindPhone() {
        }

        @JavascriptInterface
        public void goActive() {
        }

        @JavascriptInterface
        public void goPersonalInfo() {
        }

        @JavascriptInterface
        public void goAddress() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("USER_ID", User.Instance().getStudentId());
            ARouter.getInstance()
                    .build("/learn/LearnAddressActivity")
                    .with(mBundle)
                    .navigation(CustomWebActivity.this);
        }

        @JavascriptInterface
        public void goEasyPay() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            CustomWebActivity.startActivity(CustomWebActivity.this, "http://fees.regional-college.example/index.php?c=apply&m=refundIndex&mobile=" + User.Instance().getPhone());

        }

        @JavascriptInterface
        public void goCredit() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            if (User.Instance().isStudent()) {
                CustomWebActivity.startActivity(CustomWebActivity.this, "http://credit.university-portal.example/index.php?c=studentwap&m=entrance&id_card=" + User.Instance().getIdCard());
            } else {
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            }


        }

        @JavascriptInterface
        public void goGraduation() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            if (User.Instance().isStudent()) {
                Bundle mBundle = new Bundle();
                mBundle.putString("USER_ID", User.Instance().getStudentId());
                ARouter.getInstance()
                        .build("/learn/LearnGraduationIndexActivity")
                        .with(mBundle)
                        .navigation(CustomWebActivity.this);
            } else {
                disPlayGeneralMsg("你还不是学员，请申请成为学员！");
            }
        }

        @JavascriptInterface
        public void goCourseIndex(String productId, String productGroupName, String teUserId) {
        }

        @JavascriptInterface
        public void goCourseDetail(String productId, String productGroupId, String teUserId, String selectListenMode) {
            CourseIndexActivity.startActivity(CustomWebActivity.this, productId, productGroupId, teUserId, selectListenMode);
        }

        @JavascriptInterface
        public void goHomework(String dbHost, String dbUser, String dbPwd, String gkLoginUrl, String gkOrigin, String stuCode, String stuName, String retUrl, String face, String assmentUrl) {
            studyService = ARouter.getInstance()
                    .navigation(StudyService.class);
            studyService.initStudy(dbHost, dbUser, dbPwd, User.Instance().getStudentId(), User.Instance().getName(), gkLoginUrl, gkOrigin, AppConstants.APP_ID, AppConstants.APP_CODE);
            studyService.gotoAct(CustomWebActivity.this, stuCode, stuName, retUrl, face, stuCode, assmentUrl, 1);
        }

        @JavascriptInterface
        public void goCardbag() {
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            ArmsUtils.startActivity(CardbagActivity.class);
        }

        @JavascriptInterface
        public void FillFormComplete() {
            disPlayGeneralMsg("提交成功");
            EventBus.getDefault().post(new FormEvent(), "Form");
            CustomWebActivity.this.finish();
        }


        @JavascriptInterface
        public void goNativeWeb(final String url) {
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                }
            });
        }

    }

    /**
     * Read from the Intent in initData; schoolRoll returns early while it is empty, and infoStatus
     * uses it to build the signed value.
     */
    private String studentId;

    /**
     * The dialog's give-up action goes back in the page history, or closes the screen if there is
     * none; its service action starts the customer-service flow through KfInitService.
     */
    private void showPromptDialog() {
        if (mPromptDialog == null) {
            mPromptDialog = new PromptDialog(this);
            mPromptDialog.setDialogClickLister(new PromptDialog.GiveUpClickLister() {
                @Override
                public void onGiveUpLister() {
                    if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        mAgentWeb.getWebCreator().getWebView().goBack();
                    } else {
                        CustomWebActivity.this.finish();
                    }
                }

                @Override
                public void service() {
                    ARouter.getInstance().navigation(KfInitService.class).customerInit(CustomWebActivity.this);

                }
            });
        }
        mPromptDialog.show();
    }

    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent loginEvent) {
        if (mAgentWeb != null)
            mAgentWeb.getUrlLoader().reload();
    }

    @Subscriber(tag = "StudyDone")
    private void updateWithTag(StudyDoneEvent studyDoneEvent) {
        if (studyService != null)
            studyService.studyLogout(this);
        if (mAgentWeb != null)
            mAgentWeb.getUrlLoader().reload();
    }


}
