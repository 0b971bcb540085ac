/*
 * Pairs a video question with its option list and writes both into a Parcel, question first and
 * then options. The Parcel constructor reads them back in that same order.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 视频中弹出的一道题: 题目 (topicBean) 与其选项
 */
public class StudyVideoTopicOptionBean implements Parcelable {
    private StudyVideoTopicBean topicBean;
    private ArrayList<StudyVideoMapOptionBean> options;

    public StudyVideoTopicOptionBean() {
    }

    protected StudyVideoTopicOptionBean(Parcel in) {
        topicBean = in.readParcelable(StudyVideoTopicBean.class.getClassLoader());
        // Each option is rebuilt through its CREATOR, and a list that was written as null comes
        // back as null.
        options = in.createTypedArrayList(StudyVideoMapOptionBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(topicBean, flags);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyVideoTopicOptionBean> CREATOR = new Creator<StudyVideoTopicOptionBean>() {
        @Override
        public StudyVideoTopicOptionBean createFromParcel(Parcel in) {
            return new StudyVideoTopicOptionBean(in);
        }

        @Override
        public StudyVideoTopicOptionBean[] newArray(int size) {
            return new StudyVideoTopicOptionBean[size];
        }
    };

    public StudyVideoTopicBean getTopicBean() {
        return topicBean;
    }

    /**
     * Unlike StudyTopicInfoMapBean.getOptions, this creates no empty list, so it returns null on a
     * bean made with the no-arg constructor.
     */
    public ArrayList<StudyVideoMapOptionBean> getOptions() {
        return options;
    }
}
