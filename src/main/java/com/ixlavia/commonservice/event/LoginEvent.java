package com.ixlavia.commonservice.event;

/**
 * 登录成功，tag "app/login"
 */
public class LoginEvent {
}
