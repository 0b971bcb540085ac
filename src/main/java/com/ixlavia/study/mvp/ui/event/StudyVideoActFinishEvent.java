package com.ixlavia.study.mvp.ui.event;

/**
 * 一个学习活动结束 (tag "VideoActFinish"), 正在学习的活动页面收到后关闭
 */
public class StudyVideoActFinishEvent {
}
