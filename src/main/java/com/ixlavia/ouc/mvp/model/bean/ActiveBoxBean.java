/*
 * Holds one pop-up box entry read from JSON: an id, a cover image, a location, a type, a title, a
 * URL and a trigger form, each mapped to a differently named field. It also has two fields, a
 * shown flag and a local path, that callers fill through the setters after loading. Lists of these
 * entries arrive through BoxWrapperBean's "list" key.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveBoxBean {

    /**
     * These are String constants. A value parsed from JSON is a new String instance, so comparing
     * it with them needs equals, not ==. The two non-ASCII values must match the server text
     * character for character.
     */
    public static final String TYPE_LINK="A";//外链
    public static final String TYPE_LIVE="B";//直播
    public static final String TYPE_TOPIC="C";//专题
    public static final String TYPE_DIALOG="大图";//弹框
    public static final String TYPE_SMALL="小图";//弹框
    @SerializedName("actiContenId")
    private String mActiveId;
    @SerializedName("picUrl")
    private String mActiveCover;
    @SerializedName("windowOpenLocation")
    private String mBoxLocation;
    @SerializedName("activityType")
    private String mActiveType;
    @SerializedName("actiName")
    private String mActiveTitle;
    @SerializedName("actiUrl")
    private String mActiveUrl;
    @Expose
    private boolean mShow;//是否已经展示
    /**
     * Stays null until setLocalPath is called, unless the parsed JSON happens to contain a key
     * with this field's name.
     */
    @Expose
    private String mLocalPath;//缓存到本地之后的路径

    /**
     * Read from the triggerForm key and left null when that key is absent, so code that compares
     * it must allow for null.
     */
    @SerializedName("triggerForm")
    private String mTriggerType;//定时或者即时弹框的类型

    public String getTriggerType() {
        return mTriggerType;
    }

    public void setTriggerType(String triggerType) {
        mTriggerType = triggerType;
    }

    public String getActiveCover() {
        return mActiveCover;
    }

    public void setActiveCover(String activeCover) {
        mActiveCover = activeCover;
    }

    public String getBoxLocation() {
        return mBoxLocation;
    }

    public void setBoxLocation(String boxLocation) {
        mBoxLocation = boxLocation;
    }

    public String getActiveTitle() {
        return mActiveTitle;
    }

    public void setActiveTitle(String activeTitle) {
        mActiveTitle = activeTitle;
    }

    public String getActiveUrl() {
        return mActiveUrl;
    }

    public void setActiveUrl(String activeUrl) {
        mActiveUrl = activeUrl;
    }

    public String getActiveId() {
        return mActiveId;
    }

    public void setActiveId(String activeId) {
        mActiveId = activeId;
    }

    public boolean isShow() {
        return mShow;
    }

    public void setShow(boolean show) {
        mShow = show;
    }

    public String getActiveType() {
        return mActiveType;
    }

    public void setActiveType(String activeType) {
        mActiveType = activeType;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }
}
