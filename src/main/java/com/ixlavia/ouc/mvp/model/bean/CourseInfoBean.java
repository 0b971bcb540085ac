package com.ixlavia.ouc.mvp.model.bean;

/**
 * Course part of CourseTeacherInfoBean; the app reads none of its fields.
 */
public class CourseInfoBean {
}
