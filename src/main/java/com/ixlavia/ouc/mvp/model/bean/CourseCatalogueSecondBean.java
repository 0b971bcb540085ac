package com.ixlavia.ouc.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A section of a chapter, the second level (item type 1) of CourseIndexCatalogueAdapter.
 */
public class CourseCatalogueSecondBean extends AbstractExpandableItem<CourseCatalogueThirdBean> implements MultiItemEntity {
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
