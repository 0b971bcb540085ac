package com.ixlavia.ouc.mvp.model.bean;

/**
 * One sample image of the school-roll dialog. imgPath is a drawable resource id, not a file path.
 */
public class StateRollSampleBean {
    private int imgPath;

    public StateRollSampleBean(int imgPath) {
        this.imgPath = imgPath;
    }

    public int getImgPath() {
        return imgPath;
    }
}
