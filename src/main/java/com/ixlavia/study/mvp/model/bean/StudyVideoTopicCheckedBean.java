/*
 * Records a user's answer to one question and carries it through a Parcel as six strings. The
 * Parcel constructor reads exactly the order writeToParcel writes: topic id, answer, correctness,
 * chosen letters, correct letters, self score. Only getIsRight adds logic, turning a missing
 * verdict into "N".
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一道题的作答: 题目 id, 所答 (选项 id, 多个以 "," 分隔; 填空多空以 "|" 分隔; 问答为文字),
 * 是否答对 ("Y"/"N"), 所选与正确答案的字母 (如 "A", "AC"), 自评分 (问答自评时).
 */
public class StudyVideoTopicCheckedBean implements Parcelable {
    private String topicId;
    private String answer;
    private String isRight;
    private String mindAns;
    private String rightAns;
    private String selfPoint;

    public StudyVideoTopicCheckedBean() {
    }

    protected StudyVideoTopicCheckedBean(Parcel in) {
        // Must stay in step with writeToParcel. Inserting a field on only one side shifts every
        // later value, so selfPoint would receive rightAns.
        topicId = in.readString();
        answer = in.readString();
        isRight = in.readString();
        mindAns = in.readString();
        rightAns = in.readString();
        selfPoint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so unset values survive
        // the round trip unchanged.
        dest.writeString(topicId);
        dest.writeString(answer);
        dest.writeString(isRight);
        dest.writeString(mindAns);
        dest.writeString(rightAns);
        dest.writeString(selfPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyVideoTopicCheckedBean> CREATOR = new Creator<StudyVideoTopicCheckedBean>() {
        @Override
        public StudyVideoTopicCheckedBean createFromParcel(Parcel in) {
            return new StudyVideoTopicCheckedBean(in);
        }

        @Override
        public StudyVideoTopicCheckedBean[] newArray(int size) {
            return new StudyVideoTopicCheckedBean[size];
        }
    };

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * "Y" 或 "N", 未判定时为 "N"
     */
    public String getIsRight() {
        // The null-to-"N" rule lives only in the getter, and the field itself stays null. So after
        // setIsRight(null) and a Parcel round trip, writeToParcel still writes null while
        // getIsRight still returns "N".
        return isRight == null ? "N" : isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public String getMindAns() {
        return mindAns;
    }

    public void setMindAns(String mindAns) {
        this.mindAns = mindAns;
    }

    public String getRightAns() {
        return rightAns;
    }

    public void setRightAns(String rightAns) {
        this.rightAns = rightAns;
    }

    public String getSelfPoint() {
        return selfPoint;
    }

    public void setSelfPoint(String selfPoint) {
        this.selfPoint = selfPoint;
    }
}
