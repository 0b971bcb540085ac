// Plain stand-in for ShareSDK (cn.sharesdk), which no registry here serves (Mob ships it through its
// own Gradle plugin): the result of a platform action.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Result of a platform action (share, user info); action is one of Platform.ACTION_*. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
