/*
 * Holds the delivery addresses returned for a student plus an allowUpdate flag, and picks a single
 * address to show through getDefaultAddress.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/**
 * 教材收货地址: addressList 中 isDefualt 为 "1" 的是默认地址.
 */
public class LearnAddressBean {
    private boolean allowUpdate;
    private List<AddressBean> addressList;

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    /**
     * 默认地址; 没有默认地址时取第一个, 没有地址时为 null.
     */
    public AddressBean getDefaultAddress() {
        // A null list and an empty list both give null, which matches the View's showAddress rule
        // for having no address.
        if (addressList == null || addressList.isEmpty()) {
            return null;
        }
        for (AddressBean bean : addressList) {
            if ("1".equals(bean.getIsDefualt())) {
                return bean;
            }
        }
        // Fallback when no entry is flagged "1": with entries flagged "0" and null, the first
        // entry is returned. When several entries are flagged "1", the first of them wins in the
        // loop above.
        return addressList.get(0);
    }

    public static class AddressBean {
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
}
