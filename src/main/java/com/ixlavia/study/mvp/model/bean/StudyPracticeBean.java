/*
 * Holds one practice session: its basic info, the questions grouped into one list per question
 * type, and a map of results for each question. Everything is parcelled in a fixed order: the
 * return page string, the info wrapper, the eight topic lists, and then the result map as a count
 * followed by key and value pairs. The Parcel constructor reads in that same order. getPlainTopics
 * joins the seven non-integrated lists into one list in display order.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次练习. ReturnApp 决定进入的页面: "doWork" 答题, "workResult" 查看结果. 题目按题型分列
 * (单选, 判断, 多选, 附件, 问答, 填空, 下拉), 综合题与其小题在 integratedList 中 (见
 * {@link StudyIntegratedBean#split}). RESULT 以题目 id 为键给出已作答题目的结果.
 */
public class StudyPracticeBean implements Parcelable {
    private String ReturnApp;
    private StudyPracticeTestMapBean testList;
    private ArrayList<StudyTopicInfoMapBean> radioList;
    private ArrayList<StudyTopicInfoMapBean> whetherList;
    private ArrayList<StudyTopicInfoMapBean> checkBoxList;
    private ArrayList<StudyTopicInfoMapBean> attachmentList;
    private ArrayList<StudyTopicInfoMapBean> questionList;
    private ArrayList<StudyTopicInfoMapBean> fillList;
    private ArrayList<StudyTopicInfoMapBean> pullList;
    private ArrayList<StudyTopicInfoMapBean> integratedList;
    /**
     * The map may be null, and the parcel format keeps a null map distinct from an empty one.
     */
    private Map<String, StudyPracticeSubmitBean> RESULT;

    public StudyPracticeBean() {
    }

    protected StudyPracticeBean(Parcel in) {
        ReturnApp = in.readString();
        testList = in.readParcelable(StudyPracticeTestMapBean.class.getClassLoader());
        radioList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        whetherList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        checkBoxList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        attachmentList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        questionList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        fillList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        pullList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        integratedList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
        // A count of -1 means the map was null when written, so RESULT stays null, while 0 gives
        // an empty map. For example, a written count of 2 is followed by two key and value pairs.
        int size = in.readInt();
        if (size >= 0) {
            // A LinkedHashMap keeps the entries in the order they were written, which was the
            // map's iteration order at write time.
            RESULT = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                RESULT.put(key, in.readParcelable(StudyPracticeSubmitBean.class.getClassLoader()));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReturnApp);
        dest.writeParcelable(testList, flags);
        // writeTypedList records a null list as -1, and createTypedArrayList turns that back into
        // null. A missing type list therefore stays null and does not become empty.
        dest.writeTypedList(radioList);
        dest.writeTypedList(whetherList);
        dest.writeTypedList(checkBoxList);
        dest.writeTypedList(attachmentList);
        dest.writeTypedList(questionList);
        dest.writeTypedList(fillList);
        dest.writeTypedList(pullList);
        dest.writeTypedList(integratedList);
        if (RESULT == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(RESULT.size());
            for (Map.Entry<String, StudyPracticeSubmitBean> entry : RESULT.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyPracticeBean> CREATOR = new Creator<StudyPracticeBean>() {
        @Override
        public StudyPracticeBean createFromParcel(Parcel in) {
            return new StudyPracticeBean(in);
        }

        @Override
        public StudyPracticeBean[] newArray(int size) {
            return new StudyPracticeBean[size];
        }
    };

    public String getReturnApp() {
        return ReturnApp;
    }

    public StudyPracticeTestMapBean getTestList() {
        return testList;
    }

    /**
     * The getters return the stored lists themselves, so changes made by the caller show up in
     * this bean and in anything parcelled from it later.
     */
    public List<StudyTopicInfoMapBean> getRadioList() {
        return radioList;
    }

    public List<StudyTopicInfoMapBean> getWhetherList() {
        return whetherList;
    }

    public List<StudyTopicInfoMapBean> getCheckBoxList() {
        return checkBoxList;
    }

    public List<StudyTopicInfoMapBean> getAttachmentList() {
        return attachmentList;
    }

    public List<StudyTopicInfoMapBean> getQuestionList() {
        return questionList;
    }

    public List<StudyTopicInfoMapBean> getFillList() {
        return fillList;
    }

    public List<StudyTopicInfoMapBean> getPullList() {
        return pullList;
    }

    public List<StudyTopicInfoMapBean> getIntegratedList() {
        return integratedList;
    }

    public Map<String, StudyPracticeSubmitBean> getRESULT() {
        return RESULT;
    }

    /**
     * 按答题页的顺序列出全部非综合题: 单选, 判断, 多选, 附件, 问答, 填空, 下拉
     */
    public ArrayList<StudyTopicInfoMapBean> getPlainTopics() {
        // A new list is built on every call, so changing it leaves the type lists untouched. Null
        // type lists are skipped, and integratedList is never included. Example: two radio
        // questions, a null whetherList and one checkbox question give three entries, with the
        // radio questions first.
        ArrayList<StudyTopicInfoMapBean> all = new ArrayList<>();
        if (radioList != null) all.addAll(radioList);
        if (whetherList != null) all.addAll(whetherList);
        if (checkBoxList != null) all.addAll(checkBoxList);
        if (attachmentList != null) all.addAll(attachmentList);
        if (questionList != null) all.addAll(questionList);
        if (fillList != null) all.addAll(fillList);
        if (pullList != null) all.addAll(pullList);
        return all;
    }
}
