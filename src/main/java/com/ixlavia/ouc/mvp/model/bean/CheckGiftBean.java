/*
 * Holds four int flags and four string identifiers under snake_case names, with plain accessors.
 * If read by Gson with its default naming, those names must match the response keys exactly.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CheckGiftBean {

    /**
     * The flags are ints, not booleans. An absent key reads as 0, so code testing them cannot tell
     * a missing flag from an explicit 0.
     */
    private int is_reg;
    private int is_gift;
    private int is_customer;
    private int is_teacher;
    private String ee_no;
    /**
     * Returned exactly as stored. Nothing here checks its content or format.
     */
    private String user_sig;
    /**
     * im_userid and user_id are separate fields that nothing here keeps in step.
     */
    private String im_userid;
    private String user_id;

    public int getIs_reg() {
        return is_reg;
    }

    public void setIs_reg(int is_reg) {
        this.is_reg = is_reg;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public int getIs_customer() {
        return is_customer;
    }

    public void setIs_customer(int is_customer) {
        this.is_customer = is_customer;
    }

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public String getEe_no() {
        return ee_no;
    }

    public void setEe_no(String ee_no) {
        this.ee_no = ee_no;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
