/*
 * Groups a composite question with its sub-questions, and splits a flat exam question list into
 * composite groups and ordinary questions. split makes two passes over the list, so sub-questions
 * are attached even when they appear before their parent. A group is Parcelable: the stem is
 * written first, then the typed sub-question list.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一道综合题: 题干 (topic) 与其小题 (subTopicList, 小题的 PARENT_ID 为题干的 QASTORE_ID)
 */
public class StudyIntegratedBean implements Parcelable {
    public static final String TYPE_INTEGRATED = "integrated";

    private StudyTopicInfoMapBean topic;
    /**
     * Starts empty so that split can append sub-questions straight away.
     */
    private ArrayList<StudyTopicInfoMapBean> subTopicList = new ArrayList<>();

    public StudyIntegratedBean(StudyTopicInfoMapBean topic) {
        this.topic = topic;
    }

    protected StudyIntegratedBean(Parcel in) {
        topic = in.readParcelable(StudyTopicInfoMapBean.class.getClassLoader());
        subTopicList = in.createTypedArrayList(StudyTopicInfoMapBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(topic, flags);
        dest.writeTypedList(subTopicList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyIntegratedBean> CREATOR = new Creator<StudyIntegratedBean>() {
        @Override
        public StudyIntegratedBean createFromParcel(Parcel in) {
            return new StudyIntegratedBean(in);
        }

        @Override
        public StudyIntegratedBean[] newArray(int size) {
            return new StudyIntegratedBean[size];
        }
    };

    public StudyTopicInfoMapBean getTopic() {
        return topic;
    }

    public ArrayList<StudyTopicInfoMapBean> getSubTopicList() {
        return subTopicList;
    }

    /**
     * 把试卷的题目分开: 综合题 (含其小题) 放入返回的列表, 其余题目按原顺序放入 plain.
     * 例: [单选a, 综合b, b的小题c, 判断d] 得 plain [a, d] 与 [b(小题 c)].
     */
    public static ArrayList<StudyIntegratedBean> split(List<StudyTopicInfoMapBean> all, List<StudyTopicInfoMapBean> plain) {
        // When all is null, split returns an empty list rather than null and leaves plain
        // unchanged.
        ArrayList<StudyIntegratedBean> integrated = new ArrayList<>();
        if (all == null) {
            return integrated;
        }
        // First pass: every question whose type is "integrated" becomes a group, in list order.
        for (StudyTopicInfoMapBean topic : all) {
            if (topic != null && topic.getMap() != null && TYPE_INTEGRATED.equals(topic.getMap().getQASTORE_TYPE())) {
                integrated.add(new StudyIntegratedBean(topic));
            }
        }
        for (StudyTopicInfoMapBean topic : all) {
            // Skips null entries, entries without a map, and the composite stems themselves, so a
            // stem never lands in plain.
            if (topic == null || topic.getMap() == null || TYPE_INTEGRATED.equals(topic.getMap().getQASTORE_TYPE())) {
                continue;
            }
            StudyIntegratedBean parent = null;
            // A question with no PARENT_ID, or with one that matches no stem, falls through to
            // plain. For [c whose parent is b, then b], c still joins b's group, because all
            // groups were built in the first pass.
            if (!TextUtils.isEmpty(topic.getMap().getPARENT_ID())) {
                for (StudyIntegratedBean bean : integrated) {
                    // Each group's stem map is non-null because the first pass kept only such
                    // topics. The first matching group wins, so if two stems share an id, the
                    // later one gets no sub-questions.
                    if (topic.getMap().getPARENT_ID().equals(bean.getTopic().getMap().getQASTORE_ID())) {
                        parent = bean;
                        break;
                    }
                }
            }
            if (parent != null) {
                parent.subTopicList.add(topic);
            } else {
                plain.add(topic);
            }
        }
        return integrated;
    }
}
