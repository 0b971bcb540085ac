/*
 * Holds one entry's codes, title, icon and three site strings with plain accessors. Only id is
 * renamed, read from the JSON key "ID", while the other fields keep their snake_case names as
 * keys.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyBean {

    private String learn_center_code;
    private String learn_center_id;
    private String title;
    /**
     * A primitive int, so an entry with no ID key gets 0. Gson key matching is case-sensitive, so
     * the key must be exactly upper-case "ID".
     */
    @SerializedName("ID")
    private int id;
    /**
     * html_site, site and xy_site are three independent strings. Nothing here picks one or falls
     * back between them, so a null in one is not filled from another.
     */
    private String html_site;
    private String site;
    private String xy_site;

    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLearn_center_code() {
        return learn_center_code;
    }

    public void setLearn_center_code(String learn_center_code) {
        this.learn_center_code = learn_center_code;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getLearn_center_id() {
        return learn_center_id;
    }

    public void setLearn_center_id(String learn_center_id) {
        this.learn_center_id = learn_center_id;
    }

    public String getHtml_site() {
        return html_site;
    }

    public void setHtml_site(String html_site) {
        this.html_site = html_site;
    }

    public String getXy_site() {
        return xy_site;
    }

    public void setXy_site(String xy_site) {
        this.xy_site = xy_site;
    }
}
