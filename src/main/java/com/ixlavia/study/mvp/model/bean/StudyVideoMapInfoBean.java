/*
 * Wraps one video entry under a single map field, with only a getter and a setter.
 */
package com.ixlavia.study.mvp.model.bean;

/**
 * 视频列表的一项, 内容在 map 中.
 */
public class StudyVideoMapInfoBean {

    private StudyVideoInfoBean map;

    public StudyVideoInfoBean getMap() {
        return map;
    }

    public void setMap(StudyVideoInfoBean map) {
        this.map = map;
    }

}
