// Plain stand-in for Boxing's picker screen (com.bilibili.boxing_impl), which no registry here
// serves: there is no gallery, so it answers with the image that the run sets for this device.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * The image picker, started by {@link Boxing} for result. With no gallery it shows nothing: the
 * picked image is the file the run set with {@link #setDevicePickedImage(String)}. When the
 * configuration asks for a crop, the image goes through the cropper set on {@link BoxingCrop}
 * and the crop is the result. It finishes at once with RESULT_OK and the media under
 * {@link Boxing#EXTRA_RESULT}, or RESULT_CANCELED when no image is set, the file is missing or
 * the crop failed.
 */
public class BoxingActivity extends Activity {
    private static volatile String sDevicePickedImage;

    /** For the run: absolute path of the image the user picks on this device; null = none. */
    public static void setDevicePickedImage(String path) {
        sDevicePickedImage = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picked = sDevicePickedImage;
        if (picked == null || !new File(picked).isFile()) {
            cancel();
            return;
        }
        BoxingConfig config = getIntent().getParcelableExtra(Boxing.EXTRA_CONFIG);
        BoxingCropOption cropOption = config != null ? config.getCropOption() : null;
        String resultPath = picked;
        if (cropOption != null && cropOption.getDestination() != null) {
            BoxingCrop.getInstance().onStartCrop(this, cropOption, picked);
            Uri destination = cropOption.getDestination();
            String destinationPath = destination.getPath();
            boolean written = destinationPath != null && new File(destinationPath).isFile();
            Uri cropped = BoxingCrop.getInstance().onCropFinish(written ? RESULT_OK : RESULT_CANCELED,
                    new Intent().setData(destination));
            if (cropped == null || cropped.getPath() == null) {
                cancel();
                return;
            }
            resultPath = new File(cropped.getPath()).getAbsolutePath();
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        medias.add(new BaseMedia(resultPath));
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, medias);
        setResult(RESULT_OK, data);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
