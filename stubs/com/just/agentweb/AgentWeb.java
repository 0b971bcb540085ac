// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry here serves: puts a WebView
// (with a progress bar on top) into the given parent, applies the settings and clients, and hands
// page loads, JavaScript objects, life cycle and the back key on to that WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final IAgentWebSettings mSettings;
    private final Map<String, Map<String, String>> mHeaders;
    private final WebCreator mWebCreator = new WebCreator();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();
    private final UrlLoader mUrlLoader = new UrlLoader();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        mWebView = builder.webView != null ? builder.webView : new WebView(activity);
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mFrame = new FrameLayout(activity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressBar indicator = null;
        if (builder.useDefaultIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(android.view.View.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(mFrame, builder.layoutParams);
            } else {
                builder.parent.addView(mFrame);
            }
        }

        mSettings = builder.settings != null ? builder.settings : new AbsAgentWebSettings() {
        };
        mSettings.toSetting(mWebView);

        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.openOtherPageWays = builder.openOtherPageWays;
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.indicator = indicator;
        mWebView.setWebChromeClient(chromeClient);
        mHeaders = builder.headers;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(android.support.v4.app.Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    /** The back key goes back in the page history; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** Collects the parent, the indicator, the clients and the settings of an AgentWeb. */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useDefaultIndicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private WebView webView;
        private IAgentWebSettings settings;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private final Map<String, Map<String, String>> headers = new HashMap<>();

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The WebView goes into this parent with these layout params (of the parent's kind). */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar over the top of the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            useDefaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /** Use this WebView instead of a new one. */
        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** A header sent whenever this URL is loaded through AgentWeb. */
        public AgentBuilder additionalHttpHeader(String url, String name, String value) {
            Map<String, String> forUrl = headers.get(url);
            if (forUrl == null) {
                forUrl = new HashMap<>();
                headers.put(url, forUrl);
            }
            forUrl.put(name, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A created AgentWeb before its first page. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the first page (nothing when the URL is empty) and gives the AgentWeb. */
        public AgentWeb go(String url) {
            agentWeb.mUrlLoader.loadUrl(url);
            return agentWeb;
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public final class WebLifeCycle {
        /**
         * Only the WebView's own onResume is called. AgentWeb's life cycle also calls
         * resumeTimers, which this stub never does.
         */
        public void onResume() {
            mWebView.onResume();
        }

        /**
         * pauseTimers is not called here, unlike AgentWeb. Since WebView.onPause alone does not
         * pause JavaScript, the page's timers keep running while the screen is paused.
         */
        public void onPause() {
            mWebView.onPause();
        }

        /** Stops the page, takes the WebView out of its parent and destroys it. */
        public void onDestroy() {
            mWebView.stopLoading();
            if (mFrame.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFrame.getParent()).removeView(mFrame);
            }
            mFrame.removeView(mWebView);
            mWebView.destroy();
        }
    }

    public final class UrlLoader {
        /**
         * The headers are looked up by the exact URL string, so a header set for one URL is not
         * sent for another path on the same site. AgentWeb itself matches headers by the URL's
         * base (scheme and host).
         */
        public void loadUrl(String url) {
            if (url == null || url.isEmpty()) {
                return;
            }
            Map<String, String> headers = mHeaders.get(url);
            if (headers != null) {
                mWebView.loadUrl(url, headers);
            } else {
                mWebView.loadUrl(url);
            }
        }

        public void reload() {
            mWebView.reload();
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public final class JsInterfaceHolder {
        /** The page reaches the object's @JavascriptInterface methods as window.name. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
