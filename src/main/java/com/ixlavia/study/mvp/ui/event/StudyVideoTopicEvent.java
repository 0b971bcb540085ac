package com.ixlavia.study.mvp.ui.event;

/**
 * 视频题界面通知答题 Fragment, tag "StudyVideoTopic": 1 提交成功 (显示对错), 2 再做一次 (清除选择).
 */
public class StudyVideoTopicEvent {
    private int eventType;

    public StudyVideoTopicEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
