// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/** The config the app builds: URL, view, error and fallback pictures. */
public class ImageConfigImpl extends ImageConfig {

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This builder takes only URL, view, error and fallback pictures; the MVPArms Glide config
     * also offers a placeholder, cache strategy and transformations.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;
        private int fallback;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
