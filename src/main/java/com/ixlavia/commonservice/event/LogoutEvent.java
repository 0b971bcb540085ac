package com.ixlavia.commonservice.event;

/**
 * 退出登录
 */
public class LogoutEvent {
}
