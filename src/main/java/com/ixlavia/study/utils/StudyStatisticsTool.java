package com.ixlavia.study.utils;

import android.content.Context;

import com.ixlavia.commonres.statistics.StatisticsTool;
import com.ixlavia.study.app.StudyConstants;

/**
 * 学习活动页访问统计: 以当前学生 (StudyConstants.userName) 与选课 (StudyConstants.chooseId)
 * 记录一条统计 (见 {@link StatisticsTool}).
 */
public class StudyStatisticsTool {

    /**
     * @param id       活动 id
     * @param pageName 页面名称
     * @param itemName 活动名
     * @param code     统计编码 (C009 视频, C010 阅读, C011 案例分析 ...)
     */
    public void addData(Context context, String id, String pageName, String itemName, String code) {
        new StatisticsTool().addData(context, StudyConstants.userName, id, pageName, itemName, code, StudyConstants.chooseId);
    }
}
