package com.ixlavia.ouc.mvp.model.bean;

/**
 * The JSON a "CLIENT_OPEN_URL" page notification carries. loadType 0 loads webUrl in place, other
 * values open it with title on a new screen.
 */
public class WalkIntoGuoKaiBean {
    private int loadType;
    private String webUrl;
    private String title;

    public int getLoadType() {
        return loadType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getTitle() {
        return title;
    }
}
