package com.ixlavia.commonservice.event;

/**
 * 个人资料已修改，tag "app/update_info"
 */
public class UpdateInfoEvent {
}
