/*
 * Holds a single is_check value as a String, not a boolean, so callers compare its text.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class LoginCheckPhoneBean {

    private String is_check;

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }
}
