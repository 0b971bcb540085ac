package com.ixlavia.ouc.mvp.model.bean;

/**
 * Payload of a course repair request; only the wrapper's code is checked, so none of its fields
 * are read.
 */
public class RepairResultBean {
}
