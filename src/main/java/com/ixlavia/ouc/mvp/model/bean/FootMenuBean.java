package com.ixlavia.ouc.mvp.model.bean;

/**
 * One bottom-menu entry. Tabs are matched by their exact name, e.g. "发现" or "选学".
 */
public class FootMenuBean {
    private String name;

    public String getName() {
        return name;
    }
}
