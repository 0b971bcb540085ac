/*
 * Handles push broadcasts by comparing the intent action with a fixed set of JPush action strings.
 * Only two actions lead to further calls: a custom message passes the extras bundle to
 * processCustomMessage, and an opened notification with a non-empty extra string goes to
 * JPushNotificationTool.showNotification, which parses it and opens a notice detail screen. All of
 * onReceive runs inside one catch-all, so a missing bundle or a malformed extra ends in a printed
 * stack trace.
 */
package com.ixlavia.ouc.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixlavia.ouc.utils.JPushNotificationTool;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppReceiver extends BroadcastReceiver {

    /**
     * Each branch calls equals on the literal action string, so a null action matches no branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras returns null when the intent carries no extras; a later bundle read would
            // then throw and be caught below.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent
                    .getAction())) {
                String regId = bundle
                        .getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                    .getAction())) {
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED"
                    .equals(intent.getAction())) {
                int notifactionId = bundle
                        .getInt("cn.jpush.android.NOTIFICATION_ID");

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                    .getAction())) {

                String strExtra = bundle.getString("cn.jpush.android.EXTRA");
                // An opened notification whose extra is null or empty opens nothing.
                if (!TextUtils.isEmpty(strExtra)) {
                    JPushNotificationTool.showNotification(strExtra, context);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                    .getAction())) {
                // rich push callbacks are ignored
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one line per key, each starting with a newline. The notification id and
     * connection-change keys are read with their typed getters. The extra JSON is expanded into
     * one line per inner field, e.g. {"id":"7"} gives "key:cn.jpush.android.EXTRA, value: [id -
     * 7]". An empty extra is skipped, and unparsable JSON is printed and dropped while the other
     * keys are still written.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
