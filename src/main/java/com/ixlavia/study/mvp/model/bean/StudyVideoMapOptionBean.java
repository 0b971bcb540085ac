/*
 * Wraps one video-question option under map and makes it Parcelable by handing the option to the
 * Parcel's own nested read and write.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频题的一个选项 ({"map": {...}})
 */
public class StudyVideoMapOptionBean implements Parcelable {
    private StudyVideoOptionBean map;

    public StudyVideoMapOptionBean() {
    }

    protected StudyVideoMapOptionBean(Parcel in) {
        // The option's class loader is passed so the nested Parcelable can be found when
        // rebuilding. A map that was written as null comes back as null.
        map = in.readParcelable(StudyVideoOptionBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyVideoMapOptionBean> CREATOR = new Creator<StudyVideoMapOptionBean>() {
        @Override
        public StudyVideoMapOptionBean createFromParcel(Parcel in) {
            return new StudyVideoMapOptionBean(in);
        }

        @Override
        public StudyVideoMapOptionBean[] newArray(int size) {
            return new StudyVideoMapOptionBean[size];
        }
    };

    public StudyVideoOptionBean getMap() {
        return map;
    }
}
