package com.ixlavia.ouc.mvp.model.bean;

/**
 * One entry of the message centre: icon is a drawable resource id, type says what a tap opens.
 */
public class MessageNoticeBean {
    /**
     * 学习通知
     */
    public static final int STUDY_NOTICE = 1;

    private int icon;
    private String name;
    private int type;

    public MessageNoticeBean(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
