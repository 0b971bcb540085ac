/*
 * Basic quiz settings: id, title, description, marking mode, points, pass mark, assessment type,
 * attempt limit and time limit. The nine strings are parcelled in a fixed order and exposed only
 * through getters with no defaults, so any of them may be null. Callers parse the numeric ones and
 * treat empty or "0" limits as unlimited.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 测验的基本信息. WORK_TYPE "auto" 为主观题自评, 否则由老师批改; QUALIFIED 为及格分;
 * WORK_EXAMINE_TIMES 为可作答次数 (空或 "0" 为不限); WORK_TIME 为限时 (分钟, 空或 "0" 为不限);
 * EXAMINATION_TYPE "1" 为计分的测验 (显示积分头部, 不能打开目录).
 */
public class StudyExamWorkListBean implements Parcelable {
    private String WORK_ID;
    private String WORK_TITLE;
    private String WORK_DES;
    private String WORK_TYPE;
    private String NEED_POINT;
    private String QUALIFIED;
    private String EXAMINATION_TYPE;
    private String WORK_EXAMINE_TIMES;
    private String WORK_TIME;

    public StudyExamWorkListBean() {
    }

    /**
     * Mirrors writeToParcel. Inserting a new field in one method but not the other shifts every
     * following value by one position.
     */
    protected StudyExamWorkListBean(Parcel in) {
        WORK_ID = in.readString();
        WORK_TITLE = in.readString();
        WORK_DES = in.readString();
        WORK_TYPE = in.readString();
        NEED_POINT = in.readString();
        QUALIFIED = in.readString();
        EXAMINATION_TYPE = in.readString();
        WORK_EXAMINE_TIMES = in.readString();
        WORK_TIME = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(WORK_ID);
        dest.writeString(WORK_TITLE);
        dest.writeString(WORK_DES);
        dest.writeString(WORK_TYPE);
        dest.writeString(NEED_POINT);
        dest.writeString(QUALIFIED);
        dest.writeString(EXAMINATION_TYPE);
        dest.writeString(WORK_EXAMINE_TIMES);
        dest.writeString(WORK_TIME);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyExamWorkListBean> CREATOR = new Creator<StudyExamWorkListBean>() {
        @Override
        public StudyExamWorkListBean createFromParcel(Parcel in) {
            return new StudyExamWorkListBean(in);
        }

        @Override
        public StudyExamWorkListBean[] newArray(int size) {
            return new StudyExamWorkListBean[size];
        }
    };

    public String getWORK_ID() {
        return WORK_ID;
    }

    public String getWORK_TITLE() {
        return WORK_TITLE;
    }

    public String getWORK_DES() {
        return WORK_DES;
    }

    public String getWORK_TYPE() {
        return WORK_TYPE;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    /**
     * Pass mark as text, for example "60". Compare it with a score only after parsing both,
     * because as strings "100" sorts before "60".
     */
    public String getQUALIFIED() {
        return QUALIFIED;
    }

    public String getEXAMINATION_TYPE() {
        return EXAMINATION_TYPE;
    }

    /**
     * Returned raw. For example, "3" allows three attempts, and once the exam's WorkCount reaches
     * "3" none remain.
     */
    public String getWORK_EXAMINE_TIMES() {
        return WORK_EXAMINE_TIMES;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }
}
