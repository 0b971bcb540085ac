/*
 * Wraps the chapter list of a course catalogue; the getter returns null when no list was set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

/**
 * 课程目录: 章 (resultList) - 节 - 教学活动
 */
public class StudyCourseCatalogueBean {
    private List<StudyCourseCatalogueFirstBean> resultList;

    public List<StudyCourseCatalogueFirstBean> getResultList() {
        return resultList;
    }
}
