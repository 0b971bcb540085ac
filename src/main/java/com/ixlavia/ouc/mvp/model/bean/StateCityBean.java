package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * A city of the region JSON: n is its name, a its districts.
 */
public class StateCityBean {
    private String n;
    private List<StateDistrictBean> a;

    public String getN() {
        return n;
    }

    public List<StateDistrictBean> getA() {
        return a;
    }
}
