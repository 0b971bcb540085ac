// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// the picker's configuration.
package com.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/** What the picker picks and how: mode, camera entry, crop and placeholder image. */
public class BoxingConfig implements Parcelable {

    /** What is picked. */
    public enum Mode {
        /** One image. */
        SINGLE_IMG
    }

    private final Mode mMode;
    private int mCameraRes;
    private BoxingCropOption mCropOption;
    private int mMediaPlaceHolderRes;

    public BoxingConfig(Mode mode) {
        this.mMode = mode;
    }

    /** Shows a camera entry with this icon. */
    public BoxingConfig needCamera(int cameraRes) {
        this.mCameraRes = cameraRes;
        return this;
    }

    /** Crops the picked image with these settings. */
    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.mCropOption = cropOption;
        return this;
    }

    /** Image shown while a media loads. */
    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        this.mMediaPlaceHolderRes = mediaPlaceHolderRes;
        return this;
    }

    /** The crop settings, or null when the picked image is not cropped. */
    public BoxingCropOption getCropOption() {
        return mCropOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMode != null ? mMode.name() : null);
        dest.writeInt(mCameraRes);
        dest.writeParcelable(mCropOption, flags);
        dest.writeInt(mMediaPlaceHolderRes);
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel source) {
            String mode = source.readString();
            BoxingConfig config = new BoxingConfig(mode != null ? Mode.valueOf(mode) : null);
            config.mCameraRes = source.readInt();
            config.mCropOption = source.readParcelable(BoxingCropOption.class.getClassLoader());
            config.mMediaPlaceHolderRes = source.readInt();
            return config;
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };
}
