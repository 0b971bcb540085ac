/*
 * Holds one option of a video question together with a local checked flag. All four values are
 * written into a Parcel, so the selection state survives being passed along with the option.
 * Fields are set only through setters, and nothing validates them.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频题选项. IS_ANSWER "Y" 为正确选项; checked 是界面上的选中状态.
 */
public class StudyVideoOptionBean implements Parcelable {

    private String OPTION_ID;
    private String OPTION_CONTENT;
    private String IS_ANSWER;
    /**
     * Not part of the option text. It starts false on a new bean and is carried through the Parcel
     * together with the other fields.
     */
    private boolean checked;

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getOPTION_CONTENT() {
        return OPTION_CONTENT;
    }

    public void setOPTION_CONTENT(String OPTION_CONTENT) {
        this.OPTION_CONTENT = OPTION_CONTENT;
    }

    public String getIS_ANSWER() {
        return IS_ANSWER;
    }

    public void setIS_ANSWER(String IS_ANSWER) {
        this.IS_ANSWER = IS_ANSWER;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public StudyVideoOptionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.OPTION_ID);
        dest.writeString(this.OPTION_CONTENT);
        dest.writeString(this.IS_ANSWER);
        // The flag is written as one byte, 1 for true and 0 for false, so it must be read back
        // with readByte.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected StudyVideoOptionBean(Parcel in) {
        this.OPTION_ID = in.readString();
        this.OPTION_CONTENT = in.readString();
        this.IS_ANSWER = in.readString();
        // Any nonzero byte reads as true, so the 1 written above restores checked as true.
        this.checked = in.readByte() != 0;
    }

    public static final Creator<StudyVideoOptionBean> CREATOR = new Creator<StudyVideoOptionBean>() {
        @Override
        public StudyVideoOptionBean createFromParcel(Parcel source) {
            return new StudyVideoOptionBean(source);
        }

        @Override
        public StudyVideoOptionBean[] newArray(int size) {
            return new StudyVideoOptionBean[size];
        }
    };
}
