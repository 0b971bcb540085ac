package com.ixlavia.study.mvp.ui.adapter;

/**
 * 视频活动结果: 视频题的完成情况
 */
public class StudyVideoResultAdapter extends StudyActResultAdapter {
}
