package com.ixlavia.commonres;

import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

/**
 * AgentWeb 默认设置的扩展：在默认设置之上，页面文字固定按 100% 显示，不随系统字体大小缩放，
 * so the H5 pages keep the layout they were designed with. The pages set their cache mode, file
 * access and the like themselves after the AgentWeb is created.
 */
public class ExtendWebDefaultSetting extends AbsAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        getWebSettings().setTextZoom(100);
        return this;
    }
}
