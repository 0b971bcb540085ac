// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// what an app's image loader for the picker provides.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** Loads local images into the picker's views. */
public interface IBoxingMediaLoader {
    /** Shows the image at absPath as a thumbnail of about width x height pixels. */
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    /** Shows the image at absPath in full, scaled to fit width x height pixels. */
    void displayRaw(ImageView img, String absPath, int width, int height);
}
