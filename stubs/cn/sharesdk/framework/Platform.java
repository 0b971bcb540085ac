// Plain stand-in for ShareSDK (cn.sharesdk), which no registry here serves (Mob ships it through its
// own Gradle plugin): a sharing / sign-in platform, answering as this device would.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A platform (WeChat friends or Moments). There is no WeChat app or server behind it:
 * <ul>
 * <li>{@link #showUser(String)} answers onComplete with the WeChat identity that the run set with
 * {@link ShareSDK#setDeviceWechatIdentity(String, String, String)}, in the map under "openid",
 * "nickname" and "headimgurl"; with none set (no WeChat signed in on this device) it answers
 * onError;</li>
 * <li>{@link #share(ShareParams)} keeps what it was given (see {@link ShareSDK#getLastShare()})
 * and answers onComplete.</li>
 * </ul>
 * Answers arrive on the main looper, after the call returns.
 */
public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** Action of a user-info request. */
    public static final int ACTION_USER_INFOR = 8;
    /** Action of a share. */
    public static final int ACTION_SHARE = 9;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener mListener;

    /** The platform's name, e.g. Wechat.NAME. */
    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.mListener = listener;
    }

    /** Shares the given content on this platform. */
    public void share(ShareParams params) {
        ShareSDK.recordShare(getName(), params);
        final PlatformActionListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /** Asks for a user's profile; null asks for the signed-in user, authorising first. */
    public void showUser(String account) {
        final String[] identity = ShareSDK.deviceWechatIdentity();
        final PlatformActionListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (identity == null) {
                    listener.onError(Platform.this, ACTION_USER_INFOR,
                            new Throwable("WechatClientNotExistException"));
                    return;
                }
                HashMap<String, Object> res = new HashMap<>();
                res.put("openid", identity[0]);
                res.put("nickname", identity[1]);
                res.put("headimgurl", identity[2]);
                listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }

    /** What to share. */
    public static class ShareParams {
        private String text;
        private String title;
        private String imageUrl;
        private String url;
        private Bitmap imageData;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        /** One of SHARE_IMAGE, SHARE_WEBPAGE. */
        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
