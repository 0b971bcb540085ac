package com.ixlavia.ouc.mvp.model.bean;

/**
 * One option of a single-row picker.
 */
public class StateSubjectTypeSonBean {
    private String name;

    public String getName() {
        return name;
    }
}
