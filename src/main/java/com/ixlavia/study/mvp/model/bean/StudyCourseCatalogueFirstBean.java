/*
 * Chapter node of a three-level expandable catalogue list built on the adapter library's
 * expandable items. Its children come from courseChapterInfo, or from the inherited mSubItems when
 * that is null. getSubItems sends the adapter through the same lookup, so both see one list.
 */
package com.ixlavia.study.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录的一章 (第一级, item type 0). 展开时显示其中的节 (courseChapterInfo).
 */
public class StudyCourseCatalogueFirstBean extends AbstractExpandableItem<StudyCourseCatalogueSecondBean> implements MultiItemEntity {
    private String chapterId;
    private String chapterName;
    private String complete;
    private List<StudyCourseCatalogueSecondBean> courseChapterInfo;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getComplete() {
        return complete;
    }

    /**
     * 本章的节, 没有时为空列表
     */
    public List<StudyCourseCatalogueSecondBean> getCourseChapterInfo() {
        // The child list is fixed on the first call. Later calls return that same instance even if
        // mSubItems changes afterwards, and they never return null.
        if (courseChapterInfo == null) {
            // 目录接口也可能以 mSubItems 给出下一级
            courseChapterInfo = mSubItems != null ? mSubItems : new ArrayList<>();
        }
        return courseChapterInfo;
    }

    @Override
    public List<StudyCourseCatalogueSecondBean> getSubItems() {
        return getCourseChapterInfo();
    }

    /**
     * Level 0 marks this as the outermost tier when the adapter expands items.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
