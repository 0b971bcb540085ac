// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry here serves: the view client
// that AgentWeb gives its WebView; a link to another app is opened as the OpenOtherPageWays say.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Locale;

public class WebViewClient extends android.webkit.WebViewClient {
    /** Set by AgentWeb. */
    DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

    /** Web pages load in the WebView; other schemes (tel:, intent:, an app's own) go to the app that handles them. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            return true;
        }
        final Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return true;
        }
        final Context context = view.getContext();
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            // Nothing here can open it, and the WebView cannot show it either.
            return true;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
            startOther(context, intent);
        } else if (context instanceof android.app.Activity) {
            new AlertDialog.Builder(context)
                    .setMessage("是否允许打开其他应用？")
                    .setPositiveButton("打开", (dialog, which) -> startOther(context, intent))
                    .setNegativeButton("取消", null)
                    .show();
        }
        return true;
    }

    private static void startOther(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // resolved a moment ago; nothing more to do if it has gone
        }
    }
}
