package com.ixlavia.ouc.mvp.model.bean;

/**
 * A district of the region JSON: s is its name.
 */
public class StateDistrictBean {
    private String s;

    public String getS() {
        return s;
    }
}
