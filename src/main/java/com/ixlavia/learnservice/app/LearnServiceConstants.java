package com.ixlavia.learnservice.app;

/**
 * 学习服务 (教材) 模块常量
 */
public class LearnServiceConstants {
    /**
     * 当前学员的 studentId. 教材页面的宿主在打开时写入 (取自 USER_ID), 教材订单、确认收货、物流查询都用它.
     */
    public static String LEARN_STUDENT_ID = "";

    /**
     * 教材订单配送状态: 待发货
     */
    public static final String ORDER_STATUS_WAIT = "0";
    /**
     * 教材订单配送状态: 配送中 (可查看物流、确认收货)
     */
    public static final String ORDER_STATUS_SENDING = "1";
    /**
     * 教材订单配送状态: 已签收
     */
    public static final String ORDER_STATUS_RECEIVED = "2";
}
