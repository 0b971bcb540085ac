/*
 * Describes one study-period tab by id, display name and flag, all plain strings with no checks.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 学习周期的一个 tab: id, 名称, 标志 (见 {@link StudyCoursePeriodBean#getPERIOD_FLG()})
 */
public class StudyChannelBean {
    private String id;
    private String name;
    /**
     * Kept as raw text; callers compare it themselves.
     */
    private String flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }
}
