/*
 * Wraps the quiz settings under a single map field that matches the response shape, and parcels
 * that one nested object; StudyExamBean embeds it as workList.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {"map": 测验基本信息}
 */
public class StudyExamWorkListMapBean implements Parcelable {
    private StudyExamWorkListBean map;

    public StudyExamWorkListMapBean() {
    }

    protected StudyExamWorkListMapBean(Parcel in) {
        // readParcelable returns null if a null map was written, so getMap can return null after a
        // round trip.
        map = in.readParcelable(StudyExamWorkListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyExamWorkListMapBean> CREATOR = new Creator<StudyExamWorkListMapBean>() {
        @Override
        public StudyExamWorkListMapBean createFromParcel(Parcel in) {
            return new StudyExamWorkListMapBean(in);
        }

        @Override
        public StudyExamWorkListMapBean[] newArray(int size) {
            return new StudyExamWorkListMapBean[size];
        }
    };

    public StudyExamWorkListBean getMap() {
        return map;
    }
}
