/*
 * Static entry point that shares a webpage through ShareSDK to WeChat friends or WeChat moments.
 * share first runs checkInit and then doShare. doShare copies the fields of a SharePlatform into
 * ShareParams and registers a callback that re-posts each ShareSDK result to the caller's listener
 * through a static WeakHandler. A null request, or a platform name other than the two WeChat
 * names, returns without any ShareSDK call and without any callback.
 */
package com.ixlavia.ouc.widget.share;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.badoo.mobile.util.WeakHandler;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShareHelper {
    /**
     * Process-wide flag that checkInit sets on the first share, so init runs once.
     */
    private static AtomicBoolean sInit = new AtomicBoolean(false);
    /**
     * Created when the class loads. It wraps a Handler on that thread's looper, so the listener
     * callbacks posted below run there and not on the thread ShareSDK reports from.
     */
    private static WeakHandler sHandler = new WeakHandler();

    public static void init(Context context) {
    }

    public static void share(Context context,
                             SharePlatform sharePlatform,
                             SharePlatformActionListener listener) {
        // Initialization is checked before the platform is looked up and the share starts.
        checkInit(context);
        doShare(sharePlatform, listener);
    }

    private static void doShare(SharePlatform sharePlatform,
                                final SharePlatformActionListener listener) {
        if (sharePlatform == null) {
            return;
        }
        // isSupport is checked before ShareSDK.getPlatform, so only the two WeChat names ever
        // reach ShareSDK.
        if (!isSupport(sharePlatform.getPlatform())) {
            return;
        }
        Platform platform = ShareSDK.getPlatform(sharePlatform.getPlatform());
        Platform.ShareParams sharePar = new Platform.ShareParams();
        sharePar.setText(sharePlatform.getText());
        sharePar.setTitle(sharePlatform.getTitle());
        sharePar.setImageUrl(sharePlatform.getImageUrl());
        sharePar.setUrl(sharePlatform.getLink());
        // The listener is set on the platform instance before share is called. Each callback
        // captures its arguments as final, so they can be passed on from the posted Runnable.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform,
                                   final int i,
                                   final HashMap<String, Object> hashMap) {

                // When the caller passes no listener, results are dropped and nothing is posted.
                if (listener != null) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(platform, i, hashMap);
                        }
                    });
                }
            }

            @Override
            public void onError(final Platform platform,
                                final int i,
                                final Throwable throwable) {
                if (listener != null) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(platform, i, throwable);
                        }
                    });
                }
            }

            @Override
            public void onCancel(final Platform platform,
                                 final int i) {
                if (listener != null) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancel(platform, i);
                    }
                    });
                }
            }
        });
        // Asks ShareSDK to share the request as a webpage, which uses the URL set from getLink
        // above.
        sharePar.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(sharePar);
    }

    /**
     * Returns true only when the name exactly equals Wechat.NAME or WechatMoments.NAME. Null and
     * empty names return false.
     */
    private static boolean isSupport(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return false;
        }

        if (platform.equals(Wechat.NAME)) {
            return true;
        }

        if (platform.equals(WechatMoments.NAME)) {
            return true;
        }

        return false;
    }

    /**
     * The first call sets the flag and then calls init; later calls return at once. The flag is
     * set before init runs, so init is not tried again even if it throws.
     */
    private static void checkInit(Context context) {
        if (sInit.get()) {
            return;
        }
        sInit.set(true);
        init(context);
    }
}
