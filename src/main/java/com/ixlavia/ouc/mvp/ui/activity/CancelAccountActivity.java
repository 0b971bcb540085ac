/*
 * Account deletion screen. It shows a web page for the current phone number inside an AgentWeb
 * container and offers a button that, after a two-button confirmation dialog, asks the injected
 * presenter to delete the account. When the presenter reports success through cancelAccountDone,
 * the screen logs out of the push, box, community, IM and user sessions and returns to the phone
 * login screen. The AgentWeb instance is created in initData and receives the activity's resume,
 * pause and destroy callbacks while it is non-null. A non-empty page title replaces the title bar
 * text.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonres.CustomWebView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCancelAccountComponent;
import com.ixlavia.ouc.mvp.contract.CancelAccountContract;
import com.ixlavia.ouc.mvp.presenter.CancelAccountPresenter;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 注销账号
 */
public class CancelAccountActivity extends BaseActivity<CancelAccountPresenter> implements CancelAccountContract.View {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    @BindView(R.id.sbCancel)
    SuperButton sbCancel;
    /**
     * Created by initWebView and null until then.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the view to the component builder and injects the presenter.
        DaggerCancelAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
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

        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void cancelAccountDone() {
        disPlayGeneralMsg("注销成功");
        // Resets the push alias to the app sign followed by the device's Android ID, the same
        // sequence number 1 being passed to JPush.
        JPushInterface.setAlias(this, 1, AppConstants.APP_GSIGN + DeviceUtils.getAndroidID());
        // Unbinds the box manager, then logs out of the community service through ARouter, the IM
        // service and the local user.
        BoxManager.getInstance().unBind();
        ARouter.getInstance().navigation(CommunityInfoService.class).logout();
        ImUtils.ImLogout();
        User.Instance().logout(CancelAccountActivity.this);
        // Opens the login screen, then closes the settings screen and this one, so the user lands
        // on login after the teardown.
        ArmsUtils.startActivity(PhoneLoginActivity.class);
        AppManager.getAppManager().killActivity(SettingActivity.class);
        finish();
    }

    /**
     * 注销点击监听事件
     */
    @OnClick(R.id.sbCancel)
    public void onViewClicked() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("您的所有学习、交易、权益等数据都将消除且无法恢复，是否确认注销当前账号？")
                .btnNum(2)
                .btnText("取消", "确定")
                .show();

        // The first listener belongs to the left, cancel button and only dismisses. The second
        // belongs to the confirm button and dismisses before requesting deletion.
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              }, new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                      // With no injected presenter, confirming does nothing.
                                      if (mPresenter != null) {
                                          mPresenter.cancelAccount();
                                      }
                                  }
                              }
        );
    }

    private void initWebView() {
        // This web view is handed to AgentWeb in place of its own, with no hardware or software
        // layer.
        CustomWebView webView = new CustomWebView(this);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);


        CustomerWebChromeClient chromeClient = new CustomerWebChromeClient();

        // LayoutParams(-1, -1) is MATCH_PARENT in both dimensions, so the page fills webContainer.
        // The URL query is built by plain concatenation of the phone and the APP_NAME manifest
        // placeholder, with no encoding applied.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(AppConstants.Cancel_URL + "phone=" + User.Instance().getPhone() + "&appName=" + ManifestPlaceholdersUtil.getString("APP_NAME"));

        // Returning true consumes long presses, so the web view's own long-press handling, such as
        // text selection, never starts.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        // Enables JavaScript and DOM storage, fits pages to the screen width and decodes text as
        // UTF-8 by default.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");

        // setMixedContentMode exists only from API 21. Compatibility mode lets a secure page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Overrides only title handling, so other chrome callbacks keep AgentWeb's WebChromeClient
     * behaviour.
     */
    private class CustomerWebChromeClient extends WebChromeClient {


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null or empty titles are ignored, so the title bar keeps its earlier text.
            if (!TextUtils.isEmpty(title)) {
                titleBar.getCenterTextView().setText(title);
            }
        }
    }
}
