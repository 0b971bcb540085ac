/*
 * Holds one answer option of a question and passes it between Android components as a Parcelable.
 * The Parcel constructor reads the four fields back in exactly the order writeToParcel writes
 * them, so a new field must be added at the same position in both.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 题目的一个选项. IS_ANSWER 为 "Y" 时是正确选项; checked 是答题时的选中状态 (只在本地使用).
 */
public class StudyOptionBean implements Parcelable {
    private String OPTION_ID;
    private String OPTION_CONTENT;
    private String IS_ANSWER;
    private boolean checked;

    public StudyOptionBean() {
    }

    protected StudyOptionBean(Parcel in) {
        OPTION_ID = in.readString();
        OPTION_CONTENT = in.readString();
        IS_ANSWER = in.readString();
        // A boolean is stored as one byte: 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OPTION_ID);
        dest.writeString(OPTION_CONTENT);
        dest.writeString(IS_ANSWER);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by this exact name to rebuild the object from a
     * Parcel.
     */
    public static final Creator<StudyOptionBean> CREATOR = new Creator<StudyOptionBean>() {
        @Override
        public StudyOptionBean createFromParcel(Parcel in) {
            return new StudyOptionBean(in);
        }

        @Override
        public StudyOptionBean[] newArray(int size) {
            return new StudyOptionBean[size];
        }
    };

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public String getOPTION_CONTENT() {
        return OPTION_CONTENT;
    }

    /**
     * "Y" 或 "N", 缺省为 "N"
     */
    public String getIS_ANSWER() {
        return IS_ANSWER == null ? "N" : IS_ANSWER;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
