package com.ixlavia.ouc.mvp.model.bean;

/**
 * The student's school-roll base information (RollService.getInfo). No present class reads a field
 * of it yet.
 */
public class RollInfoDataBean {
}
