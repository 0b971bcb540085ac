// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry here serves: the base of the
// settings given to setAgentWebWebSettings; a subclass may override toSetting (calling super)
// to change more settings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings mWebSettings;

    /** Turns on JavaScript and DOM storage and reads pages as UTF-8 unless they say otherwise. */
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
