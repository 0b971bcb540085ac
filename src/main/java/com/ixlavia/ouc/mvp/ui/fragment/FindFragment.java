/*
 * Shows a web-based discovery page inside an AgentWeb WebView, picking which presenter-supplied
 * URL to load from the user's login state, role and display flag. initData asks FindPresenter for
 * the URL bean and discount labels. The presenter answers through addUrl, getUrlError and
 * getDiscountLabelDone, while EventBus subscribers react to login, logout, city choice, label
 * refresh and NeedChoice events. Pulling past the two-level header lazily builds a second "floor"
 * WebView, and links in either page open in CustomWebActivity. The canSee, isFirst, needShow and
 * list fields together decide when the discount dialog appears.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerFindComponent;
import com.ixlavia.ouc.mvp.contract.FindContract;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelBean;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.presenter.FindPresenter;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.IntentionLabelActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCityActivity;
import com.ixlavia.ouc.mvp.ui.event.AnimEvent;
import com.ixlavia.ouc.mvp.ui.event.LabelRefreshEvent;
import com.ixlavia.ouc.mvp.ui.event.NeedChoiceEvent;
import com.ixlavia.ouc.mvp.ui.event.SelectCityEvent;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.IActiveBoxTag;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.ixlavia.ouc.utils.box.IBoxTag;
import com.ixlavia.ouc.widget.DiscountLabelDialog;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Also registers with BoxManager under getBoxTag and ActiveBoxManager under getActiveBoxTag, so
 * those managers receive this fragment's lifecycle calls.
 */
public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View, IBoxTag, IActiveBoxTag {
    @BindView(R.id.layoutCity)
    LinearLayout mLayoutCity;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.header)
    TwoLevelHeader header;
    @BindView(R.id.tabHeader)
    RelativeLayout tabHeader;
    @BindView(R.id.secondFloor)
    ImageView secondFloor;
    @BindView(R.id.cityTransparent)
    TextView cityTransparent;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    @BindView(R.id.secondFloorContent)
    FrameLayout secondFloorContent;
    @BindView(R.id.tabHeaderTransparent)
    RelativeLayout mTabHeaderTransparent;

    /**
     * Request code passed to startActivityForResult in getPermission and matched again in
     * onActivityResult to recognise the scanner's result.
     */
    private int REQUEST_CODE_SCAN = 100;
    /**
     * Root view kept after the first inflation so initView can hand the same view back when the
     * fragment's view is created again.
     */
    private View mView;
    /**
     * URL bundle from the presenter; stays null until addUrl gets a non-null bean, and the login
     * handler, the second floor and the host check in needUserInfo all depend on it.
     */
    private UserUrlBean mUrlBean;
    /**
     * Scroll distance in pixels (50dp) over which the opaque header fades from transparent to
     * fully white.
     */
    private int imageHeight;
    /**
     * True only between onResume and onPause; a discount dialog is shown only while this is set.
     */
    private boolean canSee;
    /**
     * Whether the NeedChoice path may still show the discount dialog; set on first inflation and
     * on logout, cleared whenever a dialog is shown.
     */
    private boolean isFirst;
    /**
     * Set when a link in the second floor opened an activity, so onResume collapses the two-level
     * header on return.
     */
    private boolean inSecondFloor;
    private AgentWeb mAgentWeb;
    private AgentWeb secondAgentWeb;
    /**
     * Mirrors the last label response's is_show == 1 flag and is cleared on logout.
     */
    private boolean needShow;
    /**
     * Label list from the last discount-label response, kept so a later NeedChoice event can show
     * the dialog.
     */
    private List<DiscountLabelBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the BoxManager onResume, onPause and onDestory calls below, all using the
        // same "01" tag.
        BoxManager.getInstance().onCreate(getBoxTag(),this);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a cached view is removed from its old container
        // before being returned; adding it again while still attached would throw
        // IllegalStateException.
        if (mView != null) {
            ViewGroup group = (ViewGroup) mView.getParent();
            if (group != null) {
                group.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.fragment_find, container, false);
            // Statistics below are recorded only on the first inflation, not when the cached view
            // is reused.
            isFirst = true;

            DataStatisticsHelper.getInstance().recordLogs("app_discovery_teacher_span");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_discovery_teacher_span");

            return mView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        canSee = true;
        // Coming back from an activity opened by a second-floor link: close the second floor so
        // the main page shows again.
        if (inSecondFloor) {
            header.finishTwoLevel();
            inSecondFloor = false;
        }
        // The WebView lifecycle is forwarded for each page that exists; secondAgentWeb is null
        // until the second floor is first opened.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();
        if (secondAgentWeb != null)
            secondAgentWeb.getWebLifeCycle().onResume();

        BoxManager.getInstance().onResume(getBoxTag());
        ActiveBoxManager.getInstance().onResume(getActiveBoxTag(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        canSee = false;

        BoxManager.getInstance().onPause(getBoxTag());

        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause();
        if (secondAgentWeb != null)
            secondAgentWeb.getWebLifeCycle().onPause();
        // Stops a pull-to-refresh still in progress so it is not left running while the fragment
        // is hidden; normally onPageFinished ends it.
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BoxManager.getInstance().onDestory(getBoxTag());

        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        if (secondAgentWeb != null)
            secondAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // SCHOOL_ID values 2 and 1 pick a default city label; any other value leaves the layout's
        // own text.
        if (AppConstants.SCHOOL_ID == 2) {
            city.setText("广州");
            cityTransparent.setText("广州");
        } else if (AppConstants.SCHOOL_ID == 1) {
            city.setText("北京");
            cityTransparent.setText("北京");
        }
        imageHeight = ArmsUtils.dip2px(getContext(), 50);
        // The title comes from the APP_NAME manifest placeholder: three names are shown as they
        // are, two are mapped to longer titles, and any other name uses the user's find name, with
        // a fixed fallback when that is empty.
        if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("民航职工圆梦大学") || ManifestPlaceholdersUtil.getString("APP_NAME").equals("连锁经营实验学院") || ManifestPlaceholdersUtil.getString("APP_NAME").equals("国开旅游学院")) {
            tvName.setText(ManifestPlaceholdersUtil.getString("APP_NAME"));
        } else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("广州实验学院")) {
            tvName.setText("国家开放大学(广州)实验学院");
        } else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
            tvName.setText("企业职工教育学院");
        } else {
            if (TextUtils.isEmpty(User.Instance().getFindName())) {
                tvName.setText("国家开放大学(广州)实验学院");
            } else {
                tvName.setText(User.Instance().getFindName());
            }
        }

        // Retry repeats the same URL request; the outcome arrives later in addUrl or getUrlError.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getUrl(AppConstants.APP_GSIGN);
            }
        });
        mPresenter.getUrl(AppConstants.APP_GSIGN);

        // addUrl loads a page only when mAgentWeb exists, and initWebView is what creates it.
        initWebView();

        // Pull-to-refresh reloads the main page; CustomerWebView.onPageFinished ends the refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mAgentWeb != null) {
                    mAgentWeb.getUrlLoader().reload();
                }
            }

        });

        // Reaching the second floor creates the second WebView lazily; returning true lets the
        // header go ahead and open the second floor.
        header.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                initSecondWebView();
                return true;
            }
        });

        // The label tells this guide apart from other guide layers.
        NewbieGuide.with(this)
                .setLabel("TwoLevel")//设置引导层标示区分多个引导层
                .addGuidePage(GuidePage.newInstance()//添加页
                        .setLayoutRes(R.layout.layout_guide_two_level))//添加自定义布局
                .show();

        // Asks for discount labels only for logged-out users and logged-in non-students.
        needLabel();
    }

    @Override
    public void addUrl(UserUrlBean bean) {
        // A null bean shows the empty state. With the display flag on, the find URL plus
        // createUrl's query tail loads with 20dp of top padding; otherwise a student whose charge
        // value is not "2" gets the student URL, and anyone else gets the member URL with no
        // padding.
        if (bean != null) {
            mUrlBean = bean;
            if (mAgentWeb != null) {
                if (User.Instance().isShowFind()) {
                    mAgentWeb.getWebCreator().getWebView().loadUrl(bean.getAppFindUrl() + createUrl());
                    webLayout.setPadding(0, ArmsUtils.dip2px(mContext.getApplicationContext(), 20), 0, 0);
                } else {
                    if (User.Instance().isStudent() && !"2".equals(User.Instance().getUserCharge())) {
                        mAgentWeb.getWebCreator().getWebView().loadUrl(bean.getAppStudentUrl());
                    } else {
                        mAgentWeb.getWebCreator().getWebView().loadUrl(bean.getAppMemberUrl());
                    }
                    webLayout.setPadding(0, 0, 0, 0);
                }
            }
            // The content state is shown even when mAgentWeb is still null and nothing was loaded.
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void getUrlError() {
        mLoadingLayout.showError();
    }

    @Override
    public void getDiscountLabelDone(DiscountLabelDataBean dataBean) {
        // A null response leaves the previous list and flags untouched.
        if (dataBean != null) {
            // The list is stored even when is_show is not 1.
            list = dataBean.getList();
            if (dataBean.getIs_show() == 1) {
                needShow = true;
                // While visible, the dialog shows at once; otherwise it waits for a NeedChoice
                // event with index 0, which also needs isFirst.
                if (canSee) {
                    isFirst = false;
                    DiscountLabelDialog discountLabelDialog = new DiscountLabelDialog(mContext, dataBean.getList());
                    discountLabelDialog.show();
                }
            } else {
                needShow = false;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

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

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons, for the light header background.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                disPlayGeneralMsg("扫描结果为：" + content);
                if(isValidUrl(content)) {
                    Uri uri = Uri.parse(content);//扫描二维码打开网页
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Each button exists in both the transparent and the opaque header, because onScroll switches
     * which header is visible, so each pair shares one handler.
     */
    @OnClick({R.id.layoutCity, R.id.layoutCityTransparent, R.id.imgQrcode, R.id.imgQrcodeTransparent, R.id.imgGuokai, R.id.imgGuokaiTransparent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgQrcodeTransparent:
            case R.id.imgQrcode:
                getPermission();
                break;
            case R.id.layoutCity:
            case R.id.layoutCityTransparent:
                ArmsUtils.startActivity(SelectCityActivity.class);
                break;
            case R.id.imgGuokaiTransparent:
            case R.id.imgGuokai:
                EventBus.getDefault().post(new AnimEvent(1), "WALK_INTO");
                break;
        }
    }

    /**
     * Logged-out users request label type "2", logged-in non-students type "1", and students make
     * no request. The null check covers a presenter that has not been injected.
     */
    private void needLabel() {
        if (User.Instance().isUnLogin()) {
            if (mPresenter != null)
                mPresenter.getDiscountLabel(AppConstants.Label_CODE, "2");
        } else if (!User.Instance().isStudent()) {
            if (mPresenter != null)
                mPresenter.getDiscountLabel(AppConstants.Label_CODE, "1");
        }
    }

    private void initSecondWebView() {
        // Built at most once, and only after URLs have arrived; while mUrlBean is null the second
        // floor opens empty, and the next pull tries again.
        if (secondAgentWeb == null && mUrlBean != null) {
            secondAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(secondFloorContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebViewClient(new SecondWebView()) //自定义 WebViewClient
                    .createAgentWeb()
                    .ready()
                    .go(mUrlBean.getAppBtUrl());
            // Appends a fixed marker to the default user agent so the loaded pages can recognise
            // the app.
            String defaultUA2 = secondAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
            secondAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(defaultUA2 + "; guokai_online");
            //根据网络状态设置缓存模式
            if (!NetworkUtils.isConnected()) {
                secondAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先读取本地缓存数据
            } else {
                secondAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
            }
            secondAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);//开启JavaScript
            secondAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);//开启DOM Storage
            secondAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);//开启文件访问
            secondAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//自适应屏幕
            secondAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
            secondAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");//字符编码
            if (Build.VERSION.SDK_INT >= 21) {
                //html页面上既有http也有https，就是混合模式
                secondAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }
    }

    private void initWebView() {
        // This custom WebView reports pulls and scroll offsets, which drive pull-to-refresh
        // enabling and the header fade below.
        WebViewScroll scroll = new WebViewScroll(mContext);
        scroll.setLayerType(View.LAYER_TYPE_NONE, null);
        scroll.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
            @Override
            public void onPull() {
                // Refresh is enabled only when the page reports a pull at its top, so ordinary
                // scrolling in the page is not taken as pull-to-refresh.
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onDown() {
                // Refresh stays enabled while a refresh is running, so it can finish.
                if (refreshLayout.getState() != RefreshState.Refreshing)
                    refreshLayout.setEnableRefresh(false);
            }
        });
        scroll.setOnNewScrollListener(new WebViewScroll.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // At offset 0 the transparent header shows. Otherwise the opaque header's alpha is
                // y / imageHeight * 255, capped at 255. Example: with imageHeight 150px, y = 75
                // gives 127.5, so alpha 127; y = 300 gives 510, so alpha 255.
                if (y == 0) {
                    mTabHeaderTransparent.setVisibility(View.VISIBLE);
                    tabHeader.setVisibility(View.GONE);
                } else {
                    mTabHeaderTransparent.setVisibility(View.GONE);
                    tabHeader.setVisibility(View.VISIBLE);
                    float percent = (float) y / imageHeight * 255;
                    if (percent <= 255) {
                        tabHeader.setBackgroundColor(Color.argb((int) percent, 255, 255, 255));
                    } else {
                        tabHeader.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                }
            }
        });

        // Created once. go("") loads nothing useful; the real page comes from addUrl or the login
        // handler.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebViewClient(new FindFragment.CustomerWebView()) //自定义 WebViewClient
                    .setWebView(scroll)
                    .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                    .createAgentWeb()
                    .ready()
                    .go("");
            //拼接User-Agent
            String defaultUA = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
            // The did part is APP_GSIGN followed by the Android ID, the same value createUrl sends
            // as shareId.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(defaultUA + "; guokai_online; [did=" + AppConstants.APP_GSIGN + DeviceUtils.getAndroidID() + "; gsign=" + AppConstants.APP_GSIGN + "]");
            //关闭长按事件
            mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Consuming the long press stops the WebView's default long-press handling,
                    // such as text selection.
                    return true;
                }
            });
            //根据网络状态设置缓存模式
            if (!NetworkUtils.isConnected()) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先读取本地缓存数据
            } else {
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
            }
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);//开启JavaScript
            mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);//开启DOM Storage
            mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);//开启文件访问
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//自适应屏幕
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
            mAgentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");//字符编码

            if (Build.VERSION.SDK_INT >= 21) {
                //html页面上既有http也有https，就是混合模式
                mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // The same interface type is registered under two JavaScript names, so pages can call
            // it through either object.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new FindFragment.WebAppInterface());
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new FindFragment.WebAppInterface());
        }
    }

    private class CustomerWebView extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Ends a pull-to-refresh started by onRefresh once the reloaded page has finished.
            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //返回true表示由应用自行处理，WebView不再加载该地址
            if(shouldInterceptUrl(request.getUrl().toString())){
                return super.shouldOverrideUrlLoading(view, request);
            }
            if (request.getUrl().toString().equals("http://media.find.portal.example/media-attention") || request.getUrl().toString().equals("http://media.find.portal.example/media-find")) {
                view.loadUrl(request.getUrl().toString());
            } else {
                if(isValidUrl(request.getUrl().toString())) {
                    CustomWebActivity.startActivity(mContext, request.getUrl().toString());
                }
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(shouldInterceptUrl(url)){
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Same routing as the request overload, for the String-based callback.
            if (url.equals("http://media.find.portal.example/media-attention") || url.equals("http://media.find.portal.example/media-find")) {
                view.loadUrl(url);
            } else {
                if(isValidUrl(url)) {
                    CustomWebActivity.startActivity(mContext, url);
                }
            }
            return true;
        }
    }

    /**
     * Unlike the main page, the second floor never navigates in place: each http(s) link opens
     * CustomWebActivity and sets inSecondFloor so onResume closes the second floor.
     */
    private class SecondWebView extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //返回true表示由应用自行处理，WebView不再加载该地址
            if(shouldInterceptUrl(request.getUrl().toString())){
                return super.shouldOverrideUrlLoading(view, request);
            }
            if (isValidUrl(request.getUrl().toString())) {
                CustomWebActivity.startActivity(mContext, request.getUrl().toString());
                inSecondFloor = true;
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(shouldInterceptUrl(url)){
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Same routing as the request overload, for the String-based callback.
            if (isValidUrl(url)) {
                CustomWebActivity.startActivity(mContext, url);
                inSecondFloor = true;
            }
            return true;
        }
    }

    private boolean isValidUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return false;
        }
        if(url.startsWith("http://") || url.startsWith("https://")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * True only for a null or empty URL, which is then left to the WebView's default handling.
     */
    private boolean shouldInterceptUrl(String url){
        if(TextUtils.isEmpty(url)){
            return true;
        }else{
            return false;
        }
    }

    private class WebAppInterface {
        @JavascriptInterface
        public void needUserInfo() {
            // Logged-out users get an empty string. Otherwise the user's fields are serialised to
            // JSON, and isAgent is true only when is_reg equals 1.
            String info = "";
            if (!User.Instance().isUnLogin()) {
                AppUserInfoBean infoBean = new AppUserInfoBean();
                infoBean.setAvatar(User.Instance().getAvatar());
                infoBean.setIdCard(User.Instance().getIdCard());
                if (User.Instance().getGiftBean() != null) {
                    if (User.Instance().getGiftBean().getIs_reg() == 1) {
                        infoBean.setIsAgent(true);
                    } else if (User.Instance().getGiftBean().getIs_reg() == 2) {
                        infoBean.setIsAgent(false);
                    } else {
                        infoBean.setIsAgent(false);
                    }
                } else {
                    infoBean.setIsAgent(false);
                }
                infoBean.setName(User.Instance().getName());
                infoBean.setPhone(User.Instance().getPhone());
                infoBean.setStudentId(User.Instance().getStudentId());
                infoBean.setStudentNo(User.Instance().getUserBean().getStudentNo());
                infoBean.setUid(User.Instance().getUserInfoBean().getUid());
                info = new Gson().toJson(infoBean);
            }

            String finalInfo = info;
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Backslashes are escaped before single quotes so the JSON fits inside a
                    // single-quoted JavaScript string. Example: it's becomes it\'s. Escaping
                    // quotes first would let the later pass double the added backslash.
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // 用户信息只交给应用自己打开的站点上的网页，跳转到的其他站点拿不到
                    if (mUrlBean != null && NetAutoUtil.isSameHost(webView.getUrl(), mUrlBean.getAppFindUrl(), mUrlBean.getAppStudentUrl(), mUrlBean.getAppMemberUrl())) {
                        webView.loadUrl("javascript:appUserInfo('" + finalInfo.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void openLabel() {
            // Opens the native intention-label screen; nothing is returned to the page.
            ArmsUtils.startActivity(IntentionLabelActivity.class);
        }

        @JavascriptInterface
        public void Discount() {
            // Does something only for logged-out users, whom it sends to phone login.
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }

        @JavascriptInterface
        public void needLabelInfo() {
            // Reads the cached intention labels; when nothing is cached, appLabelInfo is never
            // called. The text is escaped the same way as in needUserInfo.
            String labelStr = CacheDiskUtils.getInstance().getString("IntentionLabel");
            if (!TextUtils.isEmpty(labelStr)) {
                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:appLabelInfo('" + labelStr.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    }
                });
            }

        }

        @JavascriptInterface
        public void selectTeacher() {
            // Logged-out users go to login. Logged-in users reach the teacher picker only when
            // is_teacher and is_customer both equal 2; otherwise nothing happens.
            if (User.Instance().isUnLogin()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            } else {
                if (User.Instance().getGiftBean() != null && User.Instance().getGiftBean().getIs_teacher() == 2 &&
                        User.Instance().getGiftBean().getIs_customer() == 2) {
                    ArmsUtils.startActivity(ChoiceTeacherActivity.class);
                }
            }
        }

        @JavascriptInterface
        public void goNativeWeb(String url) {
            // Opens the given URL in CustomWebActivity.
            CustomWebActivity.startActivity(mContext, url);
        }
    }

    /**
     * Returns a tail that starts with "&", so it is appended straight onto the find URL. shareId
     * is APP_GSIGN plus the Android ID, and openid is that same shareId when logged out, or the
     * phone number when logged in. Example: "&shareId=S&openid=S" for a guest.
     */
    private String createUrl() {
        String shareId = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String openid = User.Instance().isUnLogin() ? shareId : User.Instance().getPhone();
        return "&shareId=" + shareId + "&openid=" + openid;
    }

    /**
     * Empty names are ignored. A three-character name keeps its first two characters, a longer one
     * keeps two plus "...", and shorter names stay as they are. Example: "ABCD" becomes "AB...".
     * Both header copies get the same text.
     */
    private void setSelectCity(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.length() == 3) {
                data = data.substring(0, 2);
            } else if (data.length() > 3) {
                data = data.substring(0, 2) + "...";
            }
            city.setText(data);
            cityTransparent.setText(data);
        }
    }

    private void getPermission() {
        // Only a granted camera permission opens the scanner for a result. A denial, with or
        // without never-ask-again, and any error all fall into empty callbacks, so nothing visible
        // happens.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {//请求权限成功
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    /**
     * Reloads only the student or member page; the find page, used when isShowFind is true, is not
     * reloaded.
     */
    @Subscriber(tag = "LabelRefresh")
    private void updateWithTag(LabelRefreshEvent event) {
        if (mAgentWeb != null && !User.Instance().isShowFind())
            mAgentWeb.getWebCreator().getWebView().reload();
    }

    @Subscriber(tag = "SELECT_CITY")
    private void updateWithTag(SelectCityEvent event) {
        // Shortens the chosen city's name for the header.
        setSelectCity(event.getValue().getName());
    }

    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        // Uses the same URL choice as addUrl, but a missing URL bean shows the error state, whose
        // retry fetches the URLs again.
        if (mUrlBean != null) {
            if (mAgentWeb != null) {
                if (User.Instance().isShowFind()) {
                    mAgentWeb.getWebCreator().getWebView().loadUrl(mUrlBean.getAppFindUrl() + createUrl());
                    webLayout.setPadding(0, ArmsUtils.dip2px(mContext.getApplicationContext(), 20), 0, 0);
                } else {
                    if (User.Instance().isStudent() && !"2".equals(User.Instance().getUserCharge())) {
                        mAgentWeb.getWebCreator().getWebView().loadUrl(mUrlBean.getAppStudentUrl());
                    } else {
                        mAgentWeb.getWebCreator().getWebView().loadUrl(mUrlBean.getAppMemberUrl());
                    }
                    webLayout.setPadding(0, 0, 0, 0);
                }
            }
        } else {
            mLoadingLayout.showError();
        }
        // After login only non-students request labels, always with type "1".
        if (!User.Instance().isUnLogin() && !User.Instance().isStudent()) {
            if (mPresenter != null)
                mPresenter.getDiscountLabel(AppConstants.Label_CODE, "1");
        }
    }

    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(LogoutEvent event) {
        // Resetting these lets the next label response and NeedChoice event show the dialog again
        // for the next user.
        needShow = false;
        isFirst = true;
    }

    @Subscriber(tag = "NeedChoice")
    private void updateWithTag(NeedChoiceEvent event) {
        // The dialog shows only when the server asked for it, the fragment is visible, it has not
        // been shown through this path yet, and the stored list is non-empty; isFirst is cleared
        // so a repeat event does not show it twice.
        if (event.getIndex() == 0 && needShow && canSee && isFirst) {
            if (list != null && list.size() != 0) {
                isFirst = false;
                DiscountLabelDialog discountLabelDialog = new DiscountLabelDialog(mContext, list);
                discountLabelDialog.show();
            }
        }
    }

    @Override
    public String getBoxTag() {
        // Tag that identifies this fragment to BoxManager; it must match the tag used in the
        // lifecycle calls above.
        return "01";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean useEventBus() {
        // Opts the fragment into EventBus, which the @Subscriber methods above need in order to
        // receive events.
        return true;
    }

    @Override
    public String getActiveBoxTag() {
        // Tag that identifies this fragment to ActiveBoxManager in onResume.
        return "1";
    }

    @Override
    public Fragment getActiveFragment() {
        return this;
    }
}
