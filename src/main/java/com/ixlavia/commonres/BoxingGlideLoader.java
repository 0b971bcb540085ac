package com.ixlavia.commonres;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/**
 * Boxing 选图页的图片加载器: decodes the local file with BitmapFactory, sampled down to about the
 * requested size, and shows it in the ImageView. A file that cannot be decoded leaves the view as
 * it was.
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Bitmap bitmap = decodeSampled(absPath, width, height);
        if (img != null && bitmap != null) {
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageBitmap(bitmap);
        }
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height) {
        Bitmap bitmap = decodeSampled(absPath, width, height);
        if (img != null && bitmap != null) {
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setImageBitmap(bitmap);
        }
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the image at least width x
     * height; a size of 0 or less decodes at full size.
     */
    private static Bitmap decodeSampled(String absPath, int width, int height) {
        if (absPath == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absPath, bounds);
        int sample = 1;
        if (width > 0 && height > 0 && bounds.outWidth > 0 && bounds.outHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(absPath, options);
    }
}
