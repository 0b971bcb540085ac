/*
 * Describes one textbook by id, name, course, price and purchase flag, all stored as strings, and
 * lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order. isBought turns the string flag into a
 * boolean.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一本教材. isBuy 为 "1" 表示本学期已购买.
 */
public class LearnTextbookBean implements Parcelable {
    private String textbookId;
    private String textbookName;
    private String courseName;
    private String price;
    private String isBuy;

    public LearnTextbookBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must be added
     * to both in step, or values shift into the wrong fields.
     */
    protected LearnTextbookBean(Parcel in) {
        textbookId = in.readString();
        textbookName = in.readString();
        courseName = in.readString();
        price = in.readString();
        isBuy = in.readString();
    }

    /**
     * Used by Parcel to rebuild single beans and arrays of them.
     */
    public static final Creator<LearnTextbookBean> CREATOR = new Creator<LearnTextbookBean>() {
        @Override
        public LearnTextbookBean createFromParcel(Parcel in) {
            return new LearnTextbookBean(in);
        }

        @Override
        public LearnTextbookBean[] newArray(int size) {
            return new LearnTextbookBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textbookId);
        dest.writeString(textbookName);
        dest.writeString(courseName);
        dest.writeString(price);
        dest.writeString(isBuy);
    }

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * 已购买
     */
    public boolean isBought() {
        // Only the exact string "1" counts; null, "0" or any other value gives false. The constant
        // comes first, so a null isBuy does not throw.
        return "1".equals(isBuy);
    }
}
