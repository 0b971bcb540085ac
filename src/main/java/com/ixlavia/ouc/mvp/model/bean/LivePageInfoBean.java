package com.ixlavia.ouc.mvp.model.bean;

/**
 * Paging part of LiveActionDataBean; the app reads none of its fields.
 */
public class LivePageInfoBean {
}
