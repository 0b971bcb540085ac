package com.ixlavia.ouc.mvp.model.bean;

/**
 * Lecturer part of CourseTeacherInfoBean; the app reads none of its fields.
 */
public class SpeakerTeacherBean {
}
