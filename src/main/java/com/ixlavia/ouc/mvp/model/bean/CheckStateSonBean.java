/*
 * Holds audit, order, payment and head-teacher strings and implements Parcelable, so an instance
 * can travel between Android components in an Intent or Bundle. writeToParcel writes all fourteen
 * strings in declaration order. The Parcel constructor reads them back in that same order. CREATOR
 * lets the framework rebuild instances from the stream. Values are matched only by position, so
 * the write and read sequences must stay aligned.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckStateSonBean implements Parcelable {

    /**
     * isConfirm : 是否可以进行是开课
     * perfectStatus : 0:资料未作任何操作，1:资料点击暂存,2:资料点击提交,3:复核打回到填写,4:复核提交,5:审核打回复核,6.审核通过
     */

    private String auditState;
    private String isConfirm;
    /**
     * A String even though its codes are digits, so checks compare against "0" through "6" with
     * equals.
     */
    private String perfectStatus;
    /**
     * Kept as a raw string; nothing here parses the date.
     */
    private String auditDt;
    private String auditOperator;
    private String auditContent;
    private String orderSn;
    private String isOverdue;
    private String payChannel;
    private String overdueReason;
    private String headTeacherRealName;
    private String headTeacherMobliePhone;
    private String headTeacherEmail;
    private String headTeacherPhoto;

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String isConfirm) {

        this.isConfirm = isConfirm;
    }

    public String getPerfectStatus() {
        return perfectStatus;
    }

    public void setPerfectStatus(String perfectStatus) {
        this.perfectStatus = perfectStatus;
    }

    public String getAuditDt() {
        return auditDt;
    }

    public void setAuditDt(String auditDt) {
        this.auditDt = auditDt;
    }

    public String getAuditOperator() {
        return auditOperator;
    }

    public void setAuditOperator(String auditOperator) {
        this.auditOperator = auditOperator;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getOverdueReason() {
        return overdueReason;
    }

    public void setOverdueReason(String overdueReason) {
        this.overdueReason = overdueReason;
    }

    public String getHeadTeacherRealName() {
        return headTeacherRealName;
    }

    public void setHeadTeacherRealName(String headTeacherRealName) {
        this.headTeacherRealName = headTeacherRealName;
    }

    public String getHeadTeacherMobliePhone() {
        return headTeacherMobliePhone;
    }

    public void setHeadTeacherMobliePhone(String headTeacherMobliePhone) {
        this.headTeacherMobliePhone = headTeacherMobliePhone;
    }

    public String getHeadTeacherEmail() {
        return headTeacherEmail;
    }

    public void setHeadTeacherEmail(String headTeacherEmail) {
        this.headTeacherEmail = headTeacherEmail;
    }

    public String getHeadTeacherPhoto() {
        return headTeacherPhoto;
    }

    public void setHeadTeacherPhoto(String headTeacherPhoto) {
        this.headTeacherPhoto = headTeacherPhoto;
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public CheckStateSonBean() {
    }

    /**
     * Returns 0 because only strings are written and none of them is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString in declaration order and ignores flags. A null field is
     * written as a null string and read back as null. Any new field needs a write here and a read
     * at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auditState);
        dest.writeString(this.isConfirm);
        dest.writeString(this.perfectStatus);
        dest.writeString(this.auditDt);
        dest.writeString(this.auditOperator);
        dest.writeString(this.auditContent);
        dest.writeString(this.orderSn);
        dest.writeString(this.isOverdue);
        dest.writeString(this.payChannel);
        dest.writeString(this.overdueReason);
        dest.writeString(this.headTeacherRealName);
        dest.writeString(this.headTeacherMobliePhone);
        dest.writeString(this.headTeacherEmail);
        dest.writeString(this.headTeacherPhoto);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Every field is a String, so swapping two
     * lines would put values into the wrong fields without any error.
     */
    protected CheckStateSonBean(Parcel in) {
        this.auditState = in.readString();
        this.isConfirm = in.readString();
        this.perfectStatus = in.readString();
        this.auditDt = in.readString();
        this.auditOperator = in.readString();
        this.auditContent = in.readString();
        this.orderSn = in.readString();
        this.isOverdue = in.readString();
        this.payChannel = in.readString();
        this.overdueReason = in.readString();
        this.headTeacherRealName = in.readString();
        this.headTeacherMobliePhone = in.readString();
        this.headTeacherEmail = in.readString();
        this.headTeacherPhoto = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CheckStateSonBean> CREATOR = new Parcelable.Creator<CheckStateSonBean>() {
        @Override
        public CheckStateSonBean createFromParcel(Parcel source) {
            return new CheckStateSonBean(source);
        }

        // Only allocates an array of the given size filled with nulls. It is used when a typed
        // array of these is read from a Parcel.
        @Override
        public CheckStateSonBean[] newArray(int size) {
            return new CheckStateSonBean[size];
        }
    };
}
