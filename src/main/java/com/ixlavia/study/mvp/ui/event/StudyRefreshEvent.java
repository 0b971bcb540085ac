package com.ixlavia.study.mvp.ui.event;

/**
 * 学习活动完成后发出 (tag "Refresh"), 收到的页面重新加载数据
 */
public class StudyRefreshEvent {
}
