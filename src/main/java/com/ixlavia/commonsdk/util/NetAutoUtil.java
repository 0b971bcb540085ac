/*
 * Builds a seconds timestamp and compares URL hosts.
 */
package com.ixlavia.commonsdk.util;

import android.net.Uri;

/**
 * 接口签名用的参数，以及网页地址的站点判断。
 */
public class NetAutoUtil {

    /**
     * @return 当前时间戳（秒）
     */
    public static String getTimestamp() {
        // Integer division truncates, so 1234567890 ms becomes "1234567".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * @return 网页地址 url 是否与应用自己打开的某个页面 ownUrls 同一站点（host 相同）
     */
    public static boolean isSameHost(String url, String... ownUrls) {
        String host = url == null ? null : Uri.parse(url).getHost();
        for (String ownUrl : ownUrls) {
            // Only hosts are compared, ignoring case, scheme and port; a null url, a null or
            // hostless entry, or no entries never match.
            if (host != null && ownUrl != null && host.equalsIgnoreCase(Uri.parse(ownUrl).getHost())) {
                return true;
            }
        }
        return false;
    }
}
