/*
 * Immutable share request holding a title, link, text, image URL and platform name, built through
 * its nested Builder. ShareHelper reads these getters to fill the ShareSDK parameters, and it uses
 * the platform name to decide whether the request is supported.
 */
package com.ixlavia.ouc.widget.share;

public class SharePlatform {
    private final String mTitle;
    private final String mLink;
    private final String mText;
    private final String mImageUrl;
    private final String mPlatform;

    /**
     * Only Builder.build calls this constructor. It copies the builder's current values, so any
     * field never set stays null.
     */
    private SharePlatform(Builder builder) {
        this.mTitle = builder.title;
        this.mLink = builder.link;
        this.mText = builder.text;
        this.mImageUrl = builder.imageUrl;
        this.mPlatform = builder.platform;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getLink() {
        return mLink;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Each setter returns the same builder so calls can be chained. build can be called more than
     * once, and each call makes a new snapshot that later setter calls do not change.
     */
    public static class Builder {
        private String title;
        private String link;
        private String platform;
        private String text;
        private String imageUrl;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Named image, but it sets the value returned by getImageUrl.
         */
        public Builder image(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePlatform build() {
            return new SharePlatform(this);
        }
    }
}
