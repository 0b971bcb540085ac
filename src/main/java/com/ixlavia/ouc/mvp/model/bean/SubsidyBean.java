package com.ixlavia.ouc.mvp.model.bean;

/**
 * One subsidy voucher; only the number of vouchers is shown, so none of its fields are read.
 */
public class SubsidyBean {
}
