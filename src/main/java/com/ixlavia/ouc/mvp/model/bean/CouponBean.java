/*
 * Holds one coupon lookup result with plain accessors: four int status flags, a policy name, an
 * integer amount, start and end times as strings, and an explanation text.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CouponBean {

    /**
     * These four flags are ints that read as 0 when their key is absent. A missing flag therefore
     * looks the same as an explicit 0.
     */
    private int is_exist;
    private int coupon_status;
    private int is_valid;
    private int is_ban;
    private String policy_name;
    /**
     * An int, so it holds whole amounts only; a fractional amount cannot be stored in this field.
     */
    private int coupons_money;
    /**
     * Both times stay raw strings. Nothing here checks that the current moment falls between them.
     */
    private String start_time;
    private String end_time;
    private String explain;

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public int getIs_ban() {
        return is_ban;
    }

    public void setIs_ban(int is_ban) {
        this.is_ban = is_ban;
    }

    public String getPolicy_name() {
        return policy_name;
    }

    public void setPolicy_name(String policy_name) {
        this.policy_name = policy_name;
    }

    public int getCoupons_money() {
        return coupons_money;
    }

    public void setCoupons_money(int coupons_money) {
        this.coupons_money = coupons_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
