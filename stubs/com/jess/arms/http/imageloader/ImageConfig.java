// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/** What to load, and into which view. */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int errorPic;
    protected int fallback;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }
}
