package com.ixlavia.study.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 目录中的一个教学活动 (第三级, item type 2). complete 为 "Y" 时已完成, actTypeId 为活动类型 (BACT001 ...).
 */
public class StudyCourseCatalogueThirdBean implements MultiItemEntity {
    private String activityId;
    private String activityName;
    private String actTypeId;
    private String complete;

    /**
     * 活动 id, 缺省为空串
     */
    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActTypeId() {
        return actTypeId;
    }

    /**
     * "Y" 或 "N", 缺省为 "N"
     */
    public String getComplete() {
        return complete == null ? "N" : complete;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
