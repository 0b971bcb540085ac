package com.ixlavia.ouc.mvp.model.bean;

/**
 * One discount icon: img is the icon URL, url the page it opens.
 */
public class DiscountLabelBean {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
