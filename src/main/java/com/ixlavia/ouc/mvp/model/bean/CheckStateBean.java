/*
 * Wraps a CheckStateSonBean content object together with a type string, a preread flag and a
 * charge string.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CheckStateBean {

    private CheckStateSonBean content;
    private String type;
    /**
     * The getter is isPreread and the setter is setPreread, so bean-style tools see a property
     * named preread. If Gson maps it by field name, though, the key must be isPreread.
     */
    private boolean isPreread;
    private String charge;

    public CheckStateSonBean getContent() {
        return content;
    }

    public void setContent(CheckStateSonBean content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPreread() {
        return isPreread;
    }

    public void setPreread(boolean preread) {
        isPreread = preread;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

}
