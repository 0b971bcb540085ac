package com.ixlavia.ouc.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A chapter of the course catalogue, the top level (item type 0) of CourseIndexCatalogueAdapter.
 * complete is "Y" when the chapter is finished.
 */
public class CourseCatalogueFirstBean extends AbstractExpandableItem<CourseCatalogueSecondBean> implements MultiItemEntity {
    private String chapterId;
    private String chapterName;
    private String complete;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getComplete() {
        return complete;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
