/*
 * Implements ShareService and is registered with ARouter under "/app/Share" so other modules can
 * open a share sheet. showShare keeps the caller's context and shows a ShareDialog. When the user
 * picks a platform, it builds a SharePlatform from the title, text, link and image and passes it
 * to shareBuild. shareBuild hands it to ShareHelper and shows a short toast for success, failure
 * or cancellation.
 */
package com.ixlavia.ouc.external;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonservice.app.service.ShareService;
import com.ixlavia.ouc.widget.share.ShareDialog;
import com.ixlavia.ouc.widget.share.ShareHelper;
import com.ixlavia.ouc.widget.share.SharePlatform;
import com.ixlavia.ouc.widget.share.SharePlatformActionListener;

import java.util.HashMap;

@Route(path = "/app/Share")
public class ShareServiceImpl implements ShareService {
    /**
     * Set only by showShare and read by the toast callbacks in shareBuild, so shareBuild must run
     * after showShare; the latest showShare call's context wins.
     */
    private Context mContext;
    @Override
    public void init(final Context context) {

    }

    @Override
    public void showShare(Context mContext, String title, String content, String url, String img) {
        this.mContext = mContext;
        ShareDialog dialog = new ShareDialog(this.mContext);
        dialog.setOnShareActionListener(new ShareDialog.OnShareActionListener() {
            @Override
            public void doShare(String platformName) {
                SharePlatform.Builder builder = new SharePlatform.Builder();
                // The picked platform name is the only value not taken from the showShare
                // arguments.
                builder.title(title).text(content).link(url).image(img).platform(platformName);
                shareBuild(builder.build());
            }
        });
        dialog.show();
    }

    @Override
    public void showShareImage(Context context, Dialog dialog, int index, Bitmap bitmap) {

    }

    private void shareBuild(SharePlatform platform) {
        ShareHelper.share(mContext, platform, new SharePlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
