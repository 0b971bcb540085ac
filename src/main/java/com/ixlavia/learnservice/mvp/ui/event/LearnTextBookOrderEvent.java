package com.ixlavia.learnservice.mvp.ui.event;

/**
 * 切换到"我的订单"列表 (tag: learnService/to_my_textbook_order_list)
 */
public class LearnTextBookOrderEvent {
}
