/*
 * Carries the reloaded list as it was passed, without a copy, so the receiver sees the same list
 * object the sender holds.
 */
package com.ixlavia.study.mvp.ui.event;

import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;

import java.util.List;

/**
 * 电子板块重新加载后的子活动列表 (含最新完成状态), tag "StudyEboarState", 目录 Fragment 收到后刷新.
 */
public class StudyEboarStateEvent {
    private List<StudyEboardActBean> actList;

    public StudyEboarStateEvent(List<StudyEboardActBean> actList) {
        this.actList = actList;
    }

    public List<StudyEboardActBean> getActList() {
        return actList;
    }
}
