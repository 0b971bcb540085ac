// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// holds the app's image loader for the picker.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/** Holds the image loader the picker shows images with. */
public class BoxingMediaLoader {
    private static final BoxingMediaLoader sInstance = new BoxingMediaLoader();
    private IBoxingMediaLoader mLoader;

    public static BoxingMediaLoader getInstance() {
        return sInstance;
    }

    private BoxingMediaLoader() {
    }

    public void init(IBoxingMediaLoader loader) {
        this.mLoader = loader;
    }
}
