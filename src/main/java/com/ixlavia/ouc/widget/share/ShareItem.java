package com.ixlavia.ouc.widget.share;

/**
 * One entry of the share list: the target platform, its icon and its label.
 */
public class ShareItem {
    public Platform platform;
    public int icon;
    public String name;

    public ShareItem(Platform platform, int icon, String name) {
        this.platform = platform;
        this.icon = icon;
        this.name = name;
    }

    public enum Platform {
        WECHAT, WECHAT_MOMENTS, WEIBO, QQ, QQ_ZONE
    }
}
