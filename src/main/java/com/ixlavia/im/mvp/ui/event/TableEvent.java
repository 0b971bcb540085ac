package com.ixlavia.im.mvp.ui.event;

/**
 * H5 表单已提交 (tag: imService/task), 聊天模块据此刷新任务.
 */
public class TableEvent {
}
