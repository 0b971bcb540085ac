/*
 * Holds the basic description of a practice as five strings and parcels them in one fixed order
 * that the Parcel constructor mirrors.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 练习的基本信息. EXAMINATION_TYPE "1" 为计分的练习 (显示积分头部, 不能打开目录).
 */
public class StudyPracticeTestBean implements Parcelable {
    private String TEST_ID;
    private String TEST_TITLE;
    private String TEST_DES;
    /**
     * The required points are kept as text and not parsed here, so a caller needing a number must
     * convert it and handle null or non-numeric values.
     */
    private String NEED_POINT;
    private String EXAMINATION_TYPE;

    public StudyPracticeTestBean() {
    }

    /**
     * The constructor must read the same five strings in the order writeToParcel writes them,
     * because swapping two reads would silently swap field values.
     */
    protected StudyPracticeTestBean(Parcel in) {
        TEST_ID = in.readString();
        TEST_TITLE = in.readString();
        TEST_DES = in.readString();
        NEED_POINT = in.readString();
        EXAMINATION_TYPE = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TEST_ID);
        dest.writeString(TEST_TITLE);
        dest.writeString(TEST_DES);
        dest.writeString(NEED_POINT);
        dest.writeString(EXAMINATION_TYPE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyPracticeTestBean> CREATOR = new Creator<StudyPracticeTestBean>() {
        @Override
        public StudyPracticeTestBean createFromParcel(Parcel in) {
            return new StudyPracticeTestBean(in);
        }

        @Override
        public StudyPracticeTestBean[] newArray(int size) {
            return new StudyPracticeTestBean[size];
        }
    };

    public String getTEST_ID() {
        return TEST_ID;
    }

    public String getTEST_TITLE() {
        return TEST_TITLE;
    }

    public String getTEST_DES() {
        return TEST_DES;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    /**
     * The value is returned as stored, possibly null. Unlike StudyOptionBean.getIS_ANSWER, there
     * is no default.
     */
    public String getEXAMINATION_TYPE() {
        return EXAMINATION_TYPE;
    }
}
