package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * A province of the region JSON: p is its name, c its cities.
 */
public class StateProvinceBean {
    private String p;
    private List<StateCityBean> c;

    public String getP() {
        return p;
    }

    public List<StateCityBean> getC() {
        return c;
    }
}
