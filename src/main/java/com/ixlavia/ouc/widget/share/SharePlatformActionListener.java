package com.ixlavia.ouc.widget.share;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

/**
 * Share result callbacks, called by ShareHelper on the main thread.
 */
public interface SharePlatformActionListener {
    void onComplete(Platform platform, int i, HashMap<String, Object> hashMap);

    void onError(Platform platform, int i, Throwable throwable);

    void onCancel(Platform platform, int i);
}
