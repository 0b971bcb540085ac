/*
 * Wraps a homework list with an open status and three int counters, all exposed through plain
 * accessors.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class HomeworkGsonBean {

    private String openStatus;
    /**
     * The three counts are primitives that read 0 until set, and they are stored apart from
     * homeworkList. Nothing here checks, for example, that a total of 5 equals 2 unfinished plus 3
     * achieved, or that it matches the list size.
     */
    private int homeworkTotal;
    private int homeworkUnfinished;
    private int homeworkAchieve;
    private List<HomeworkBean> homeworkList;

    public int getHomeworkTotal() {
        return homeworkTotal;
    }

    public void setHomeworkTotal(int homeworkTotal) {
        this.homeworkTotal = homeworkTotal;
    }

    public int getHomeworkUnfinished() {
        return homeworkUnfinished;
    }

    public void setHomeworkUnfinished(int homeworkUnfinished) {
        this.homeworkUnfinished = homeworkUnfinished;
    }

    public int getHomeworkAchieve() {
        return homeworkAchieve;
    }

    public void setHomeworkAchieve(int homeworkAchieve) {
        this.homeworkAchieve = homeworkAchieve;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public List<HomeworkBean> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(List<HomeworkBean> homeworkList) {
        this.homeworkList = homeworkList;
    }
}
