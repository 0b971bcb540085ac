/*
 * One study note carried as five strings, with getters, setters and Parcel support, which lets
 * instances go into an Intent or Bundle. writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR hands that constructor to the platform. IS_COMMUNION is plain
 * text, so whether a note is public or private is decided by comparing it with "Y".
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条学习笔记. IS_COMMUNION "Y" 为公开, 其他为私密.
 */
public class StudyNoteMapBean implements Parcelable {

    private String NOTE_ID;
    private String NOTE_TITLE;
    private String NOTE_CONTENT;
    private String IS_COMMUNION;
    private String CREATED_DT;

    public String getNOTE_ID() {
        return NOTE_ID;
    }

    public void setNOTE_ID(String NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    /**
     * Any value other than "Y", including null, means private; the getter does not normalise the
     * value.
     */
    public String getIS_COMMUNION() {
        return IS_COMMUNION;
    }

    public void setIS_COMMUNION(String IS_COMMUNION) {
        this.IS_COMMUNION = IS_COMMUNION;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public StudyNoteMapBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.NOTE_ID);
        dest.writeString(this.NOTE_TITLE);
        dest.writeString(this.NOTE_CONTENT);
        dest.writeString(this.IS_COMMUNION);
        dest.writeString(this.CREATED_DT);
    }

    /**
     * Reads id, title, content, sharing flag and creation time in write order. A swap would go
     * unnoticed, because all five fields are strings.
     */
    protected StudyNoteMapBean(Parcel in) {
        this.NOTE_ID = in.readString();
        this.NOTE_TITLE = in.readString();
        this.NOTE_CONTENT = in.readString();
        this.IS_COMMUNION = in.readString();
        this.CREATED_DT = in.readString();
    }

    public static final Creator<StudyNoteMapBean> CREATOR = new Creator<StudyNoteMapBean>() {
        @Override
        public StudyNoteMapBean createFromParcel(Parcel source) {
            return new StudyNoteMapBean(source);
        }

        @Override
        public StudyNoteMapBean[] newArray(int size) {
            return new StudyNoteMapBean[size];
        }
    };
}
