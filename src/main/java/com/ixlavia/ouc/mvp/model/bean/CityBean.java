package com.ixlavia.ouc.mvp.model.bean;

/**
 * One city of the city list (raw "select" JSON: [{"name", "initial", "letters"}]). letters is the
 * pinyin used for sorting, initial the letter shown as the section header.
 */
public class CityBean {
    private String name;
    private String initial;
    private String letters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return initial;
    }

    public String getLetters() {
        return letters;
    }
}
