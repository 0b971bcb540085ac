// Plain stand-in for ShareSDK (cn.sharesdk), which no registry here serves (Mob ships it through its
// own Gradle plugin): the WeChat Moments platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** WeChat Moments: sharing to the user's timeline. */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
