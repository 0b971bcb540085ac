/*
 * Carries what one quiz screen reads: basic info, questions, per-question results, student status,
 * attempt count, help flag and self-rating scale. It moves between Android components as a Parcel.
 * The constructor and writeToParcel must agree field by field. The RESULT map is written as a
 * count followed by key and value pairs, with -1 standing for a null map. The question list is
 * replaced through a copying setter, and two getters substitute defaults for missing values.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次测验. ReturnApp 决定进入的页面: "doWork" 答题, "workResult" 查看结果.
 * WORK_STUD_STATUS: unpass 未及格, help 求助中, unchecked 待批改/待自评, complete 已完成;
 * WorkCount 为已作答次数; HELP_FLG "Y" 时只能求助老师; RESULT 以题目 id 为键给出每题的结果;
 * topicInfoMapBeanList 为试卷的题目 (接口返回全部题目, 拆出综合题后只留其余题目, 见
 * {@link StudyIntegratedBean#split}).
 */
public class StudyExamBean implements Parcelable {
    private String ReturnApp;
    private StudyExamWorkListMapBean workList;
    private List<StudyTopicInfoMapBean> topicInfoMapBeanList;
    private Map<String, StudyExamResultBean> RESULT;
    private String WORK_STUD_STATUS;
    private String WorkCount;
    private String HELP_FLG;
    private StudyRatingBean rating;

    public StudyExamBean() {
    }

    protected StudyExamBean(Parcel in) {
        ReturnApp = in.readString();
        workList = in.readParcelable(StudyExamWorkListMapBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing question list survives the round trip as null.
        topicInfoMapBeanList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        int size = in.readInt();
        // A size of -1 marks a map that was null when written, while 0 gives an empty map, so null
        // and empty stay distinct. The LinkedHashMap keeps entries in the order they were written.
        if (size >= 0) {
            RESULT = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                RESULT.put(key, in.readParcelable(StudyExamResultBean.class.getClassLoader()));
            }
        }
        WORK_STUD_STATUS = in.readString();
        WorkCount = in.readString();
        HELP_FLG = in.readString();
        rating = in.readParcelable(StudyRatingBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReturnApp);
        dest.writeParcelable(workList, flags);
        dest.writeTypedList(topicInfoMapBeanList);
        // For example, a map with two questions writes 2, then key, value, key, value, which
        // matches the read loop in the constructor.
        if (RESULT == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(RESULT.size());
            for (Map.Entry<String, StudyExamResultBean> entry : RESULT.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeString(WORK_STUD_STATUS);
        dest.writeString(WorkCount);
        dest.writeString(HELP_FLG);
        dest.writeParcelable(rating, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyExamBean> CREATOR = new Creator<StudyExamBean>() {
        @Override
        public StudyExamBean createFromParcel(Parcel in) {
            return new StudyExamBean(in);
        }

        @Override
        public StudyExamBean[] newArray(int size) {
            return new StudyExamBean[size];
        }
    };

    public String getReturnApp() {
        return ReturnApp;
    }

    public StudyExamWorkListMapBean getWorkList() {
        return workList;
    }

    public List<StudyTopicInfoMapBean> getTopicInfoMapBeanList() {
        return topicInfoMapBeanList;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this exam; null
     * stays null.
     */
    public void setTopicInfoMapBeanList(List<StudyTopicInfoMapBean> topicInfoMapBeanList) {
        this.topicInfoMapBeanList = topicInfoMapBeanList == null ? null : new ArrayList<>(topicInfoMapBeanList);
    }

    public Map<String, StudyExamResultBean> getRESULT() {
        return RESULT;
    }

    public String getWORK_STUD_STATUS() {
        return WORK_STUD_STATUS;
    }

    public String getWorkCount() {
        return WorkCount;
    }

    /**
     * "Y" 或 "N", 缺省为 "N"
     */
    public String getHELP_FLG() {
        return HELP_FLG == null ? "N" : HELP_FLG;
    }

    /**
     * 自评等级, 没有配置时为缺省等级
     */
    public StudyRatingBean getRating() {
        // When no rating is set, each call returns a new default object, so changes made to it are
        // not kept.
        return rating == null ? new StudyRatingBean() : rating;
    }
}
