/*
 * Section node in the middle of the expandable catalogue. getSubItems delegates to
 * getActivityInfo, so the adapter expands into activities from activityInfo, or from mSubItems
 * when that is null, or from an empty list otherwise.
 */
package com.ixlavia.study.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录的一节 (第二级, item type 1). 展开时显示其中的教学活动 (activityInfo).
 */
public class StudyCourseCatalogueSecondBean extends AbstractExpandableItem<StudyCourseCatalogueThirdBean> implements MultiItemEntity {
    private String sectionId;
    private String sectionName;
    private List<StudyCourseCatalogueThirdBean> activityInfo;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * 本节的教学活动, 没有时为空列表
     */
    public List<StudyCourseCatalogueThirdBean> getActivityInfo() {
        // Caches the chosen list in activityInfo, so the fallback runs at most once per instance.
        if (activityInfo == null) {
            // 目录接口也可能以 mSubItems 给出下一级
            activityInfo = mSubItems != null ? mSubItems : new ArrayList<>();
        }
        return activityInfo;
    }

    @Override
    public List<StudyCourseCatalogueThirdBean> getSubItems() {
        return getActivityInfo();
    }

    /**
     * Level 1 places sections one tier below chapters, which report level 0.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
