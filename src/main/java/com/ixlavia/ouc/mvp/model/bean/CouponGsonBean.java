package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/**
 * Coupon list reply: {"status": 200, "message": "...", "data": [...]}; data is null when there are
 * no coupons.
 */
public class CouponGsonBean {
    private int status;
    private String message;
    private List<CouponBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CouponBean> getData() {
        return data;
    }
}
