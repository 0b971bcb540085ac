// Plain stand-in for ShareSDK (cn.sharesdk), which no registry here serves (Mob ships it through its
// own Gradle plugin): the platforms, and what the run sets for this device.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the platforms by name (WeChat friends and Moments; any other name is not registered and
 * gives null). The run sets the WeChat identity signed in on this device with
 * {@link #setDeviceWechatIdentity(String, String, String)}; the last share is readable with
 * {@link #getLastShare()} and {@link #getLastSharePlatform()}.
 */
public class ShareSDK {
    private static final Map<String, Platform> sPlatforms = new HashMap<>();
    private static volatile String[] sWechatIdentity;
    private static volatile Platform.ShareParams sLastShare;
    private static volatile String sLastSharePlatform;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            sPlatforms.put(name, platform);
        }
        return platform;
    }

    /**
     * For the run: the WeChat account signed in on this device (openId null = none, so WeChat
     * sign-in fails).
     */
    public static void setDeviceWechatIdentity(String openId, String nickname, String avatarUrl) {
        sWechatIdentity = openId == null ? null : new String[]{openId, nickname, avatarUrl};
    }

    /** For the run: what the last share sent, or null. */
    public static Platform.ShareParams getLastShare() {
        return sLastShare;
    }

    /** For the run: the platform name the last share went to, or null. */
    public static String getLastSharePlatform() {
        return sLastSharePlatform;
    }

    static String[] deviceWechatIdentity() {
        return sWechatIdentity;
    }

    static void recordShare(String platform, Platform.ShareParams params) {
        sLastSharePlatform = platform;
        sLastShare = params;
    }
}
