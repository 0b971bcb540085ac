// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// where and how large a crop is written.
package com.bilibili.boxing.model.config;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Crop settings: the destination file and the largest result size (0 = no limit). */
public class BoxingCropOption implements Parcelable {
    private final Uri mDestination;
    private int mMaxWidth;
    private int mMaxHeight;

    public BoxingCropOption(Uri destination) {
        this.mDestination = destination;
    }

    public BoxingCropOption withMaxResultSize(int width, int height) {
        this.mMaxWidth = width;
        this.mMaxHeight = height;
        return this;
    }

    public Uri getDestination() {
        return mDestination;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mDestination, flags);
        dest.writeInt(mMaxWidth);
        dest.writeInt(mMaxHeight);
    }

    public static final Creator<BoxingCropOption> CREATOR = new Creator<BoxingCropOption>() {
        @Override
        public BoxingCropOption createFromParcel(Parcel source) {
            BoxingCropOption option = new BoxingCropOption(source.<Uri>readParcelable(Uri.class.getClassLoader()));
            option.mMaxWidth = source.readInt();
            option.mMaxHeight = source.readInt();
            return option;
        }

        @Override
        public BoxingCropOption[] newArray(int size) {
            return new BoxingCropOption[size];
        }
    };
}
