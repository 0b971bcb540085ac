package com.ixlavia.commonres;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Boxing 的裁剪实现, with no crop screen: the picked image itself is the crop. It is decoded,
 * scaled down (keeping its proportions) to fit the option's maximum result size, and written as a
 * JPEG to the option's destination file.
 */
public class BoxingUrop implements IBoxingCrop {

    @Override
    public void onStartCrop(Context context, BoxingCropOption cropConfig, String path) {
        if (cropConfig == null || cropConfig.getDestination() == null || path == null) return;
        String destPath = cropConfig.getDestination().getPath();
        if (destPath == null) return;
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) return;
        Bitmap result = fit(source, cropConfig.getMaxWidth(), cropConfig.getMaxHeight());
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        boolean written = false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dest);
            written = result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            written = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    written = false;
                }
            }
        }
        if (!written) {
            // 写入失败时不留半个文件, 选图页据此判定裁剪失败
            dest.delete();
        }
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return null;
        return data.getData();
    }

    /** Scales down to fit maxWidth x maxHeight; 0 or less on either side means no limit. */
    private static Bitmap fit(Bitmap source, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0) return source;
        int w = source.getWidth();
        int h = source.getHeight();
        if (w <= maxWidth && h <= maxHeight) return source;
        float scale = Math.min((float) maxWidth / w, (float) maxHeight / h);
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }
}
