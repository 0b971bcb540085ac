/*
 * Pairs a question with its options for one question-type page, and is Parcelable so it can be
 * passed to that page. It is built from a StudyTopicInfoMapBean by taking that object's info and
 * option list.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 交给题型页面的一道题: 题目 (infoBean) 与其选项
 */
public class StudySubjectBean implements Parcelable {
    private StudyTopicBean infoBean;
    private ArrayList<StudyOptionMapBean> options;

    /**
     * Stores whatever topic.getMap() and topic.getOptions() return. A null topic throws
     * NullPointerException.
     */
    public StudySubjectBean(StudyTopicInfoMapBean topic) {
        this.infoBean = topic.getMap();
        this.options = topic.getOptions();
    }

    protected StudySubjectBean(Parcel in) {
        infoBean = in.readParcelable(StudyTopicBean.class.getClassLoader());
        options = in.createTypedArrayList(StudyOptionMapBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(infoBean, flags);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudySubjectBean> CREATOR = new Creator<StudySubjectBean>() {
        @Override
        public StudySubjectBean createFromParcel(Parcel in) {
            return new StudySubjectBean(in);
        }

        @Override
        public StudySubjectBean[] newArray(int size) {
            return new StudySubjectBean[size];
        }
    };

    public StudyTopicBean getInfoBean() {
        return infoBean;
    }

    /**
     * 选项, 没有时为空列表
     */
    public ArrayList<StudyOptionMapBean> getOptions() {
        // The empty list is stored as well as returned, so later calls and writeToParcel see the
        // same list and keep any items added to it.
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }
}
