package com.ixlavia.ouc.mvp.model.bean;

/**
 * One delivery address. Field names double as JSON keys; isDefualt is "1" for the default
 * address (the key keeps its spelling).
 */
public class AddressDataBean {
    private String receiver;
    private String mobile;
    private String address;
    private String isDefualt;

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefualt() {
        return isDefualt;
    }
}
