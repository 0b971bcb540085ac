/*
 * Holds one exam question and its option list, and writes both into an Android Parcel so they can
 * be rebuilt later. writeToParcel and the Parcel constructor both handle the question first and
 * then the list; if either order changed, reading would misalign.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 试卷中的一道题 ({"map": 题目, "options": [选项...]})
 */
public class StudyTopicInfoMapBean implements Parcelable {
    private StudyTopicBean map;
    private ArrayList<StudyOptionMapBean> options;

    public StudyTopicInfoMapBean() {
    }

    protected StudyTopicInfoMapBean(Parcel in) {
        // The read order matches writeToParcel: first the question, then the typed list. A list
        // that was written as null comes back as null.
        map = in.readParcelable(StudyTopicBean.class.getClassLoader());
        options = in.createTypedArrayList(StudyOptionMapBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map, flags);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyTopicInfoMapBean> CREATOR = new Creator<StudyTopicInfoMapBean>() {
        @Override
        public StudyTopicInfoMapBean createFromParcel(Parcel in) {
            return new StudyTopicInfoMapBean(in);
        }

        @Override
        public StudyTopicInfoMapBean[] newArray(int size) {
            return new StudyTopicInfoMapBean[size];
        }
    };

    public StudyTopicBean getMap() {
        return map;
    }

    /**
     * 选项, 没有时为空列表
     */
    public ArrayList<StudyOptionMapBean> getOptions() {
        // The empty list is created on first call and kept, so items later added to the returned
        // list stay on this bean.
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }
}
