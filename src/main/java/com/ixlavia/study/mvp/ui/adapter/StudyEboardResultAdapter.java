package com.ixlavia.study.mvp.ui.adapter;

/**
 * 电子板块结果: 子活动的完成情况
 */
public class StudyEboardResultAdapter extends StudyActResultAdapter {
}
