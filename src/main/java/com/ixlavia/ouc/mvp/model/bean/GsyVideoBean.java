/*
 * Holds a titled group of video entries: a title string plus a list of GsyVideoListBean, with
 * plain accessors.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class GsyVideoBean {

    private String title;
    private List<GsyVideoListBean> videolist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, which is null until setVideolist runs.
     */
    public List<GsyVideoListBean> getVideolist() {
        return videolist;
    }

    public void setVideolist(List<GsyVideoListBean> videolist) {
        this.videolist = videolist;
    }
}
