/*
 * Mutable holder with plain getters and setters; percentage stays null until setPercentage is
 * called, so readers must check it for null before unboxing.
 */
package com.ixlavia.commonres.bean;

/**
 * 视频进度条上的一个刻度：所在位置（占总时长的比例，0~1）和颜色。
 */
public class GsyVideoPointBean {
    /**
     * 刻度颜色，默认白色（未作答）
     */
    private int color = 0xFFFFFFFF;
    /**
     * 刻度位置，占视频总时长的比例，例如 0.25 表示四分之一处；没有时间的刻度为 null，不画
     */
    private Float percentage;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Float getPercentage() {
        return percentage;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }
}
