/*
 * Wraps a single reply's map object and parcels it by handing off to that object's own Parcelable
 * code.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论下的一条回复 ({"map": {...}})
 */
public class StudyCommentSubBean implements Parcelable {
    private StudyCommentSubMapBean map;

    public StudyCommentSubBean() {
    }

    protected StudyCommentSubBean(Parcel in) {
        // readParcelable needs a class loader to find the map class, and the map class's own
        // loader is used to supply it.
        map = in.readParcelable(StudyCommentSubMapBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object's data; a null map is written
        // as a null marker and read back as null.
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyCommentSubBean> CREATOR = new Creator<StudyCommentSubBean>() {
        @Override
        public StudyCommentSubBean createFromParcel(Parcel in) {
            return new StudyCommentSubBean(in);
        }

        @Override
        public StudyCommentSubBean[] newArray(int size) {
            return new StudyCommentSubBean[size];
        }
    };

    public StudyCommentSubMapBean getMap() {
        return map;
    }

    public void setMap(StudyCommentSubMapBean map) {
        this.map = map;
    }
}
