package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * The region JSON of the place picker: {"citylist": [{"p": province, "c": [{"n": city, "a": [{"s":
 * district}]}]}]}.
 */
public class StateRegionBean {
    private List<StateProvinceBean> citylist;

    public List<StateProvinceBean> getCitylist() {
        return citylist;
    }
}
