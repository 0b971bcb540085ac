package com.ixlavia.commonsdk.util;

/**
 * 接口签名用的参数。
 */
public class NetAutoUtil {

    /**
     * @return 当前时间戳（秒）
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }
}
