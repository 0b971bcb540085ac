/*
 * Fixes the option adapter to single choice, so picking one option clears the others.
 */
package com.ixlavia.study.mvp.ui.adapter;

/**
 * 是非题选项 (对 / 错), 单选
 */
public class StudyVideoTopicWhetherAdapter extends StudyVideoTopicOptionAdapter {

    public StudyVideoTopicWhetherAdapter() {
        super(false);
    }
}
