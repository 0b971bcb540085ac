/*
 * Pairs a CourseStageBean with a list of CourseCatalogueFirstBean entries. Both stay null until
 * set or parsed, and a missing list is not turned into an empty one.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class CourseCatalogueBean {

    private CourseStageBean courseStage;
    private List<CourseCatalogueFirstBean> resultList;

    public CourseStageBean getCourseStage() {
        return courseStage;
    }

    public void setCourseStage(CourseStageBean courseStage) {
        this.courseStage = courseStage;
    }



    public List<CourseCatalogueFirstBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<CourseCatalogueFirstBean> resultList) {
        this.resultList = resultList;
    }
}
