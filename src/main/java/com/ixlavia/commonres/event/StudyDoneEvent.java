package com.ixlavia.commonres.event;

/**
 * 学习活动完成事件，学习页面以 tag "StudyDone" 发出，宿主收到后退出学习模块。
 * It carries no data: the tag alone tells the subscribers that a study activity is finished.
 */
public class StudyDoneEvent {
}
