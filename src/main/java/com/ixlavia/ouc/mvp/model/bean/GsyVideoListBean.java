/*
 * Describes one video as a title plus two path strings, with no check that either path is set.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class GsyVideoListBean {

    /**
     * The two paths are independent and nothing here picks one over the other, so a caller
     * choosing a source must handle either being null.
     */
    private String videopathm3u8;
    private String videopathmp4;
    private String title;

    public String getVideopathm3u8() {
        return videopathm3u8;
    }

    public void setVideopathm3u8(String videopathm3u8) {
        this.videopathm3u8 = videopathm3u8;
    }

    public String getVideopathmp4() {
        return videopathmp4;
    }

    public void setVideopathmp4(String videopathmp4) {
        this.videopathmp4 = videopathmp4;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
