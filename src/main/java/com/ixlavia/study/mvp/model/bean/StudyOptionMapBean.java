/*
 * Wraps a single option in an object with one map field, matching a nested map shape, and parcels
 * that option as a nested Parcelable.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 测验与练习题的一个选项 ({"map": {...}})
 */
public class StudyOptionMapBean implements Parcelable {
    private StudyOptionBean map;

    public StudyOptionMapBean() {
    }

    protected StudyOptionMapBean(Parcel in) {
        // The StudyOptionBean class loader lets the nested option be recreated. A map that was
        // null when written reads back as null.
        map = in.readParcelable(StudyOptionBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyOptionMapBean> CREATOR = new Creator<StudyOptionMapBean>() {
        @Override
        public StudyOptionMapBean createFromParcel(Parcel in) {
            return new StudyOptionMapBean(in);
        }

        @Override
        public StudyOptionMapBean[] newArray(int size) {
            return new StudyOptionMapBean[size];
        }
    };

    public StudyOptionBean getMap() {
        return map;
    }
}
