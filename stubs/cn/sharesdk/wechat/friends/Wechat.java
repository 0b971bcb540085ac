// Plain stand-in for ShareSDK (cn.sharesdk), which no registry here serves (Mob ships it through its
// own Gradle plugin): the WeChat (friends) platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** WeChat: sign-in and sharing to a friend. */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
