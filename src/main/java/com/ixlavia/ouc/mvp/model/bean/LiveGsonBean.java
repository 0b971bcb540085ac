/*
 * Wraps a list of LiveBean lessons. The getter returns the stored list itself, which is null until
 * set.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class LiveGsonBean {
    private List<LiveBean> lessonList;

    public List<LiveBean> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<LiveBean> lessonList) {
        this.lessonList = lessonList;
    }

}
