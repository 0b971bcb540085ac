/*
 * Wraps the practice's basic info under a single map field and parcels it as one nested
 * Parcelable.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {"map": 练习基本信息}
 */
public class StudyPracticeTestMapBean implements Parcelable {
    private StudyPracticeTestBean map;

    public StudyPracticeTestMapBean() {
    }

    protected StudyPracticeTestMapBean(Parcel in) {
        // The StudyPracticeTestBean class loader lets the nested object be rebuilt. If map was
        // null when written, it reads back as null and getMap returns null.
        map = in.readParcelable(StudyPracticeTestBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyPracticeTestMapBean> CREATOR = new Creator<StudyPracticeTestMapBean>() {
        @Override
        public StudyPracticeTestMapBean createFromParcel(Parcel in) {
            return new StudyPracticeTestMapBean(in);
        }

        @Override
        public StudyPracticeTestMapBean[] newArray(int size) {
            return new StudyPracticeTestMapBean[size];
        }
    };

    public StudyPracticeTestBean getMap() {
        return map;
    }
}
