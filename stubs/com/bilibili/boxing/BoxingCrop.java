// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// holds the app's cropper for the picker.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

/** Holds the cropper the picker crops picked images with. */
public class BoxingCrop {
    private static final BoxingCrop sInstance = new BoxingCrop();
    private IBoxingCrop mCrop;

    public static BoxingCrop getInstance() {
        return sInstance;
    }

    private BoxingCrop() {
    }

    public void init(IBoxingCrop crop) {
        this.mCrop = crop;
    }

    /** Crops through the cropper; nothing without one. */
    public void onStartCrop(Context context, BoxingCropOption cropConfig, String path) {
        if (mCrop != null) {
            mCrop.onStartCrop(context, cropConfig, path);
        }
    }

    /** The cropped image's Uri from the cropper, or null (also without a cropper). */
    public Uri onCropFinish(int resultCode, Intent data) {
        return mCrop != null ? mCrop.onCropFinish(resultCode, data) : null;
    }
}
