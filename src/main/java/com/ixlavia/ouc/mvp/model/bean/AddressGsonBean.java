/*
 * Wraps an address list with an allowUpdate flag. The flag defaults to false, and the list stays
 * null, not empty, when the response omits it, so callers must check for null before iterating.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class AddressGsonBean {

    private boolean allowUpdate;
    private List<AddressDataBean> addressList;

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public List<AddressDataBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressDataBean> addressList) {
        this.addressList = addressList;
    }
}
