package com.ixlavia.commonres.event;

/**
 * 视频播放到某个题目（活动）刻度时发出的事件，tag 为 "VIDEO_ACT_TOPIC"。
 * position is the index of the reached mark in the list given to the seek bar, which is the
 * index of the question or act the mark was made from.
 */
public class GsyVideoActTopicEvent {
    private int position;

    public GsyVideoActTopicEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
