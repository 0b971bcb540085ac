package com.ixlavia.study.widget;

import com.ixlavia.commonres.DividerLine;

/**
 * 学习模块列表的分割线 (方向 1 为竖直列表), 颜色和宽度 (px) 由 setColor / setSize 设置
 */
public class StudyDividerLine extends DividerLine {

    public StudyDividerLine(int orientation) {
        super(orientation);
    }
}
