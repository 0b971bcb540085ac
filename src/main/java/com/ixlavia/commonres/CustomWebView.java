package com.ixlavia.commonres;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView handed to AgentWeb by the plain pages (privacy policy, account cancellation). Those
 * pages need nothing beyond a WebView, so it adds no behaviour of its own; the pages that need
 * scroll reports use {@link WebViewScroll}.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }
}
