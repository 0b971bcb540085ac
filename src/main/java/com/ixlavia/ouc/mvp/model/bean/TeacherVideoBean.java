package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * One teacher of the choice list. id is sent when following the teacher; count is the number of
 * likes; list is null when there are no comments.
 */
public class TeacherVideoBean {
    private int id;
    private String name;
    private String avatar;
    private String video_url;
    private String back_url;
    private int count;
    private List<TeacherCommentBean> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getBack_url() {
        return back_url;
    }

    public int getCount() {
        return count;
    }

    public List<TeacherCommentBean> getList() {
        return list;
    }
}
