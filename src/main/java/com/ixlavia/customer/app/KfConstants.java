package com.ixlavia.customer.app;

/**
 * 客服模块常量
 */
public class KfConstants {
    /**
     * 在线客服 (7moor) 的接入号 accessId
     */
    public static final String KfKey = "YOUR_KF_ACCESS_ID";
}
