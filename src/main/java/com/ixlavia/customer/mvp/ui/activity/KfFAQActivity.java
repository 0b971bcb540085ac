/*
 * Shows an FAQ web page in an AgentWeb view and links it to customer-service chat. The page URL
 * comes from the FAQUrl extra or a default. Each valid link the page follows opens a new instance
 * of this activity with that URL, and tel: links ask for call permission before dialling. Page
 * scripts can call the Phone object to start chat or ask a question, and the service icon also
 * starts chat. The title bar shows the page title unless that title is just the URL or the page is
 * an image.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.app.service.UserInfoService;
import com.ixlavia.customer.R;
import com.ixlavia.customer.R2;
import com.ixlavia.customer.app.KfStartHelpers;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@Route(path = "/customer/KfFAQActivity")
public class KfFAQActivity extends BaseActivity {

    @BindView(R2.id.faqTitleBar)
    CommonTitleBar faqTitleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;
    @BindView(R2.id.ivService)
    ImageView ivService;

    AgentWeb mAgentWeb;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.kf_activity_faq;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras and a missing FAQUrl both fall back to the default list page.
        String url = getIntent().getExtras() != null ? getIntent().getExtras().getString("FAQUrl") : null;
        url = url == null ? "http://faq.example/wx/weixin/service-online/faq_list.html?orgCode=041" : url;

        faqTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the page; other title-bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        // Both -1 layout sizes are MATCH_PARENT, so the web view fills webLayout.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(new CustomerWebView())
                .createAgentWeb()
                .ready()
                .go(url);

        // Turns off the cache, so every page load goes to the network.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes WebAppInterface to page scripts under the name Phone, so a page can call
        // Phone.consulting() and Phone.questions().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new WebAppInterface());
    }

    private class CustomerWebView extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isUrl(url, view.getTitle())) {
                faqTitleBar.getCenterTextView().setText(view.getTitle());
            }
        }

        /**
         * Returning true means the WebView never navigates by itself. A valid URL opens in a new
         * copy of this activity, stacking one screen per link, and a tel: link goes to the
         * permission request.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (URLUtil.isValidUrl(request.getUrl().toString())) {
                // 相应启动app的activity
                Intent intent = new Intent(KfFAQActivity.this, KfFAQActivity.class);
                //把参数传过去
                Bundle bundle = new Bundle();
                bundle.putString("FAQUrl", request.getUrl().toString());
                intent.putExtras(bundle);

                ArmsUtils.startActivity(intent);
            }
            // URLUtil.isValidUrl does not accept the tel scheme, so a phone link reaches only this
            // branch.
            if (request.getUrl().toString().startsWith("tel:")) {
                getPermission(request.getUrl());
            }
            return true;
        }

        /**
         * String overload, called by older Android versions, with the same rules as the
         * request-based one.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (URLUtil.isValidUrl(url)) {
                // 相应启动app的activity

                Intent intent = new Intent(KfFAQActivity.this, KfFAQActivity.class);
                //把参数传过去
                Bundle bundle = new Bundle();
                bundle.putString("FAQUrl", url);
                intent.putExtras(bundle);

                ArmsUtils.startActivity(intent);
            }
            if (url.startsWith("tel:")) {
                getPermission(Uri.parse(url));
            }
            return true;
        }
    }


    /**
     * The web view's lifecycle follows the activity's: pause and resume are forwarded here, and
     * destroy runs after super.onDestroy. The null checks cover calls made before initData has
     * created mAgentWeb.
     */
    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Records the click in both statistics logs before starting chat, so clicks that later stop
     * for lack of network are still counted.
     */
    @OnClick(R2.id.ivService)
    public void onViewClicked() {
        DataStatisticsHelper.getInstance().recordLogs("app_teacher_consult_button");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_teacher_consult_button");
        KfStartHelpers.Instance().init(this);
    }


    /**
     * Asks for call permission through PermissionUtil. Only a grant opens the tel: URI; denial and
     * errors have empty handlers.
     */
    private void getPermission(Uri telUrl) {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                                     @Override
                                     public void onRequestPermissionSuccess() {
                                         Intent intent = new Intent(Intent.ACTION_VIEW, telUrl);
                                         startActivity(intent);
                                     }

                                     @Override
                                     public void onRequestPermissionFailure(List<String> permissions) {

                                     }

                                     @Override
                                     public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                                     }
                                 }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                }).build()
        );
    }


    private boolean isUrl(String url, String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (isImage(url)) {
            return true;
        }
        if (title.equals((url.startsWith("http://") ? url.replace("http://", "") : (url.startsWith("https://") ? url.replace("https://", "") : null)))) {
            return true;
        }
        return false;
    }

    /**
     * Checks only the .jpg, .png and .gif endings, case-sensitively, so an image URL followed by a
     * query string does not match.
     */
    private boolean isImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".gif")) {
            return true;
        }
        return false;
    }

    /**
     * Its methods run when page scripts call the Phone object; the WebView exposes only methods
     * annotated with JavascriptInterface.
     */
    public class WebAppInterface {
        /**
         * 打开在线客服
         */
        @JavascriptInterface
        public void consulting() {
            KfStartHelpers.Instance().init(KfFAQActivity.this);
        }

        /**
         * 打开提问页面，未登录时跳转登录
         */
        @JavascriptInterface
        public void questions() {
            // Login state and student id are read fresh on each call; a logged-out user is sent to
            // login, and the question page is not opened.
            UserInfoService service = (UserInfoService) ARouter.getInstance().build("/app/User_Info").navigation();
            boolean isLogin=service.isLogin();
            String userId=service.getStudentId();

            if (!isLogin) {
                ARouter.getInstance().build("/app/LoginActivity").navigation(KfFAQActivity.this);
                return;
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", userId);
                ARouter.getInstance().build("/learn/LearnQuestion").with(bundle).navigation(KfFAQActivity.this);
            }


        }
    }

}
