/*
 * Result for one question as five strings, parcelled in a fixed order; StudyExamBean writes each
 * RESULT value this way. Only the question type getter supplies a default, and the other getters
 * may return null.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一道题的批改结果: 题型, 分值 (SUBJECT_POINT), 得分 (CATCH_POINT, 未得分或未批改时为空),
 * 学生的作答 (STUD_ANS, 格式同 {@link StudyVideoTopicCheckedBean#getAnswer()}).
 */
public class StudyExamResultBean implements Parcelable {
    private String QASTORE_ID;
    private String QASTORE_TYPE;
    private String SUBJECT_POINT;
    private String CATCH_POINT;
    private String STUD_ANS;

    public StudyExamResultBean() {
    }

    /**
     * Reads in write order: id, type, full points, earned points, answer. All five are strings, so
     * a misordering would not fail but would mix up the values.
     */
    protected StudyExamResultBean(Parcel in) {
        QASTORE_ID = in.readString();
        QASTORE_TYPE = in.readString();
        SUBJECT_POINT = in.readString();
        CATCH_POINT = in.readString();
        STUD_ANS = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(QASTORE_ID);
        dest.writeString(QASTORE_TYPE);
        dest.writeString(SUBJECT_POINT);
        dest.writeString(CATCH_POINT);
        dest.writeString(STUD_ANS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyExamResultBean> CREATOR = new Creator<StudyExamResultBean>() {
        @Override
        public StudyExamResultBean createFromParcel(Parcel in) {
            return new StudyExamResultBean(in);
        }

        @Override
        public StudyExamResultBean[] newArray(int size) {
            return new StudyExamResultBean[size];
        }
    };

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    /**
     * 题型, 缺省为空串
     */
    public String getQASTORE_TYPE() {
        // Returning "" instead of null lets callers compare or switch on the type without a null
        // check.
        return QASTORE_TYPE == null ? "" : QASTORE_TYPE;
    }

    public String getSUBJECT_POINT() {
        // Full marks as text, for example "5". Both this value and CATCH_POINT must be parsed
        // before they are compared.
        return SUBJECT_POINT;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public String getSTUD_ANS() {
        return STUD_ANS;
    }
}
