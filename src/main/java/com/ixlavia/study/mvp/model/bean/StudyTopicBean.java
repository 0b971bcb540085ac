/*
 * Holds one question's eight string fields and passes them between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in declaration order, so a new field
 * must be added at the same spot in both. The class offers getters only, and question nesting is
 * expressed through PARENT_ID rather than by holding child objects.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一道题. QASTORE_TYPE: radio 单选, checkbox 多选, whether 判断, fill 填空, pull 下拉, question 问答,
 * attachment 附件, integrated 综合 (其小题的 PARENT_ID 为综合题的 QASTORE_ID).
 * QASTORE_CONTENT 与 ANS_ANALYZE 为 HTML; RIGHT_ANS 为填空/下拉/问答的参考答案 (填空多空以 "|" 分隔).
 */
public class StudyTopicBean implements Parcelable {
    private String QASTORE_ID;
    private String QASTORE_TYPE;
    private String QASTORE_CONTENT;
    private String MP3_URL;
    private String ANS_ANALYZE;
    /**
     * RIGHT_ANS is only a string, and splitting a multi-blank answer on "|" is left to the caller.
     * String.split takes a regex, so the bar must be escaped as "\\|".
     */
    private String RIGHT_ANS;
    /**
     * The point value is kept as text, so any scoring must parse it and handle null or non-numeric
     * values.
     */
    private String SUBJECT_POINT;
    /**
     * PARENT_ID is only an id, and the class holds no reference to a parent object. Grouping
     * sub-questions means comparing it with other questions' QASTORE_ID.
     */
    private String PARENT_ID;

    public StudyTopicBean() {
    }

    protected StudyTopicBean(Parcel in) {
        QASTORE_ID = in.readString();
        QASTORE_TYPE = in.readString();
        QASTORE_CONTENT = in.readString();
        MP3_URL = in.readString();
        ANS_ANALYZE = in.readString();
        RIGHT_ANS = in.readString();
        SUBJECT_POINT = in.readString();
        PARENT_ID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(QASTORE_ID);
        dest.writeString(QASTORE_TYPE);
        dest.writeString(QASTORE_CONTENT);
        dest.writeString(MP3_URL);
        dest.writeString(ANS_ANALYZE);
        dest.writeString(RIGHT_ANS);
        dest.writeString(SUBJECT_POINT);
        dest.writeString(PARENT_ID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyTopicBean> CREATOR = new Creator<StudyTopicBean>() {
        @Override
        public StudyTopicBean createFromParcel(Parcel in) {
            return new StudyTopicBean(in);
        }

        @Override
        public StudyTopicBean[] newArray(int size) {
            return new StudyTopicBean[size];
        }
    };

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }

    public String getMP3_URL() {
        return MP3_URL;
    }

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public String getRIGHT_ANS() {
        return RIGHT_ANS;
    }

    public String getSUBJECT_POINT() {
        return SUBJECT_POINT;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }
}
