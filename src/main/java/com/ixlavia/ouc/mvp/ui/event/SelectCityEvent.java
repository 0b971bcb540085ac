/*
 * Wraps one CityBean reference, given at construction and replaceable later through the setter;
 * nothing here checks it for null.
 */
package com.ixlavia.ouc.mvp.ui.event;

import com.ixlavia.ouc.mvp.model.bean.CityBean;

public class SelectCityEvent {
    private CityBean value;

    public CityBean getValue() {
        return value;
    }

    public void setValue(CityBean value) {
        this.value = value;
    }

    public SelectCityEvent(CityBean value) {
        this.value = value;
    }
}
