/*
 * Carries the result of one practice question and parcels it as four strings followed by the int
 * index, which the Parcel constructor reads back in the same order.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 练习中一道题的结果: 题型, 得分 (CATCH_POINT, 答对时非空), 学生的作答 (STUD_ANS).
 * index 为该题在答题页中的序号 (从 0 起, 结果页计算).
 */
public class StudyPracticeSubmitBean implements Parcelable {
    private String QASTORE_ID;
    private String QASTORE_TYPE;
    /**
     * The points are kept as text, so callers that add them up must parse the value and handle
     * null.
     */
    private String CATCH_POINT;
    private String STUD_ANS;
    /**
     * The index is 0 until setIndex is called, because only the Parcel constructor assigns it. It
     * is parcelled along, so a value set before passing the bean survives.
     */
    private int index;

    public StudyPracticeSubmitBean() {
    }

    protected StudyPracticeSubmitBean(Parcel in) {
        QASTORE_ID = in.readString();
        QASTORE_TYPE = in.readString();
        CATCH_POINT = in.readString();
        STUD_ANS = in.readString();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(QASTORE_ID);
        dest.writeString(QASTORE_TYPE);
        dest.writeString(CATCH_POINT);
        dest.writeString(STUD_ANS);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyPracticeSubmitBean> CREATOR = new Creator<StudyPracticeSubmitBean>() {
        @Override
        public StudyPracticeSubmitBean createFromParcel(Parcel in) {
            return new StudyPracticeSubmitBean(in);
        }

        @Override
        public StudyPracticeSubmitBean[] newArray(int size) {
            return new StudyPracticeSubmitBean[size];
        }
    };

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public String getSTUD_ANS() {
        return STUD_ANS;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
