package com.ixlavia.ouc.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A learning activity of a section, the third level (item type 2) of CourseIndexCatalogueAdapter.
 * complete is "Y" when the activity is done.
 */
public class CourseCatalogueThirdBean implements MultiItemEntity {
    private String activityName;
    private String complete;

    public String getActivityName() {
        return activityName;
    }

    public String getComplete() {
        return complete;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
