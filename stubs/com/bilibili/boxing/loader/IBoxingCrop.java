// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// what an app's cropper for the picker provides.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bilibili.boxing.model.config.BoxingCropOption;

/** Crops a picked image. */
public interface IBoxingCrop {
    /**
     * Crops the image at path into cropConfig's destination, no larger than its maximum result
     * size. The picker calls it and then reads the result with {@link #onCropFinish}.
     */
    void onStartCrop(Context context, BoxingCropOption cropConfig, String path);

    /**
     * The cropped image for a crop result.
     *
     * @param resultCode Activity.RESULT_OK when the destination was written
     * @param data       holds the destination as its data Uri
     * @return the cropped image's Uri, or null when the crop failed
     */
    Uri onCropFinish(int resultCode, Intent data);
}
