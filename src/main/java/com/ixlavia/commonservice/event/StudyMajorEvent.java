package com.ixlavia.commonservice.event;

/**
 * 切换了专业（学籍），tag "StudyMajor"
 */
public class StudyMajorEvent {
}
