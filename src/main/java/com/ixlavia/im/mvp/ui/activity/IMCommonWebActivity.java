/*
 * Shows the web page given by a url in an AgentWeb view placed inside the content frame, with an
 * optional fixed title. When no title is passed, onPageFinished copies the page's own title to the
 * title bar unless isUrl judges that title to be just the url or the page to be an image. Page
 * script can call the "Phone" bridge object to report a finished form, which shows a message,
 * posts a TableEvent under the "imService/task" tag and closes the screen. Pause, resume and
 * destroy are forwarded to AgentWeb's web lifecycle.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.mvp.ui.event.TableEvent;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class IMCommonWebActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @BindView(R2.id.content)
    FrameLayout content;

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    AgentWeb mAgentWeb;

    private String mTitle;
    private String mUrl;

    /**
     * Starts with no title, so the page's own title is used; FLAG_ACTIVITY_NEW_TASK lets this be
     * called from a non-Activity context.
     */
    public static void startActivity(Context context, String url){
        Intent intent = new Intent(context, IMCommonWebActivity.class);

        Bundle bundle=new Bundle();
        bundle.putString(EXTRA_URL,url);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A non-empty title fixes the title bar text and stops any update from the loaded page.
     */
    public static void startActivity(Context context, String title, String url){
        Intent intent = new Intent(context, IMCommonWebActivity.class);

        Bundle bundle=new Bundle();
        bundle.putString(EXTRA_TITLE,title);
        bundle.putString(EXTRA_URL,url);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.im_activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(getIntent().getExtras()!=null) {
            mTitle=getIntent().getExtras().getString(EXTRA_TITLE);
            mUrl =getIntent().getExtras().getString(EXTRA_URL);
        }

        if(!TextUtils.isEmpty(mTitle)) {
            titleBar.getCenterTextView().setText(mTitle);
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 左侧按钮关闭页面
                if (action == 2) {
                    finish();
                }
            }
        });

        // The view fills the content frame (-1 is MATCH_PARENT for both sizes) and starts loading
        // mUrl at go; the settings below are applied to the same WebView afterwards.
        mAgentWeb=AgentWeb.with(this)
                .setAgentWebParent(content,new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator()
                .setWebViewClient(new CustomerWebView())
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // Pages are always fetched from the network, not the cache, and wide viewport with
        // overview mode fits the page width to the screen.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //支持使用js
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes WebAppInterface to page script under the name Phone, so the page calls
        // Phone.FillFormComplete().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Phone", new WebAppInterface());
    }

    public class WebAppInterface {

        @JavascriptInterface
        public void FillFormComplete() {
            disPlayGeneralMsg("提交成功");
            // Subscribers registered for the "imService/task" tag receive the TableEvent before
            // this screen finishes.
            EventBus.getDefault().post(new TableEvent(), "imService/task");
            finish();
        }
    }

    @Override
    public void onPause() {
        if(mAgentWeb!=null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        if(mAgentWeb!=null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAgentWeb!=null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * No component is built here, so nothing is injected and this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /***********************************  - - 复写 WebViewClient  ************************************/

    private class CustomerWebView extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A title passed in the intent is kept; only screens without one take the page title.
            if(TextUtils.isEmpty(mTitle))
                updateTitleBar(url,view.getTitle());
        }
    }

    private void updateTitleBar(String url,String webPageTitle){
        // When the page title is empty, isUrl returns false, so an empty title is still written to
        // the bar.
        if (!isUrl(url,webPageTitle)) {
            titleBar.getCenterTextView().setText(webPageTitle);
        }
    }

    private boolean isUrl(String url,String webPageTitle) {
        if (TextUtils.isEmpty(webPageTitle))
            return false;
        if (TextUtils.isEmpty(url))
            return false;

        // For urls ending in .jpg, .png or .gif, the page title is never shown.
        if(isImage(url))
            return true;

        String temp =null;
        if(url.startsWith("http://")){
            temp=url.replace("http://","");
        }else if(url.startsWith("https://")){
            temp=url.replace("https://","");
        }
        return webPageTitle.equals(temp);
    }

    private boolean isImage(String url){
        if(TextUtils.isEmpty(url))
            return false;

        // The check is case-sensitive and runs on the whole url, so a query string after the
        // extension gives false.
        if(url.endsWith(".jpg")||url.endsWith(".png")||url.endsWith(".gif")){
            return true;
        }else{
            return false;
        }

    }
}
