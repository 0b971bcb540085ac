package com.ixlavia.ouc.mvp.model.bean;

/**
 * A teacher's video for the video pager: video_url is the video, back_url its cover image.
 */
public class TeacherVideoOtherBean {
    private String video_url;
    private String back_url;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }
}
