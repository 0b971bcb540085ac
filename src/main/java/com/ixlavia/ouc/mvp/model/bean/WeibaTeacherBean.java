package com.ixlavia.ouc.mvp.model.bean;

/**
 * One question of a course. post_time is in seconds; isAdd is 1 when the student took part; total
 * is the number of answers.
 */
public class WeibaTeacherBean {
    private String post_id;
    private String title;
    private long post_time;
    private int isAdd;
    private int total;

    public String getPost_id() {
        return post_id;
    }

    public String getTitle() {
        return title;
    }

    public long getPost_time() {
        return post_time;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public int getTotal() {
        return total;
    }
}
