// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry here serves: the settings that
// AgentWeb applies to its WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies these settings to the WebView; called once when the AgentWeb is created. */
    IAgentWebSettings toSetting(WebView webView);

    /** The settings of the WebView given to toSetting. */
    WebSettings getWebSettings();
}
