/*
 * Holds one textbook delivery order as the order list hands it over: ids, term name, status,
 * creation date and total price, all as Strings, plus the order's textbooks. There are only
 * getters, so nothing in this class fills or changes the fields.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/**
 * 一个教材配送单 (我的订单). status 见 LearnServiceConstants.ORDER_STATUS_*.
 */
public class LearnTextbookOrderBean {
    private String distributeId;
    private String orderSn;
    private String termName;
    private String status;
    private String createDate;
    private String totalPrice;
    private List<LearnTextbookBean> textbooks;

    public String getDistributeId() {
        return distributeId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getTermName() {
        return termName;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<LearnTextbookBean> getTextbooks() {
        return textbooks;
    }
}
