/*
 * Plain holder for a video activity's play-record id, its list of videos and its list of in-video
 * question marks, with getters and setters only.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 视频活动信息: 视频列表 (只播放第一个), 视频题刻度与本次播放记录 id.
 */
public class StudyVideoParentInfoBean {

    private String VIDEO_USER_ID;//播放记录 id
    private List<StudyVideoMapInfoBean> videoList;
    private List<StudyVideoTopicInfoBean> videoQaHtml;//视频题

    public String getVIDEO_USER_ID() {
        return VIDEO_USER_ID;
    }

    public void setVIDEO_USER_ID(String VIDEO_USER_ID) {
        this.VIDEO_USER_ID = VIDEO_USER_ID;
    }

    /**
     * Returns null when nothing was set, so callers must check before taking the first item.
     */
    public List<StudyVideoMapInfoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<StudyVideoMapInfoBean> videoList) {
        this.videoList = videoList;
    }

    public List<StudyVideoTopicInfoBean> getVideoQaHtml() {
        return videoQaHtml;
    }

    public void setVideoQaHtml(List<StudyVideoTopicInfoBean> videoQaHtml) {
        this.videoQaHtml = videoQaHtml;
    }

}
