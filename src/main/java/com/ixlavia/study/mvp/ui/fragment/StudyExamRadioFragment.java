/*
 * Reuses the choice fragment for tests, with its label and single selection, so only one option
 * can be chosen.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的单选题
 */
public class StudyExamRadioFragment extends StudyTopicChoiceFragment {

    @Override
    protected String typeName() {
        return "单选题";
    }

    @Override
    protected boolean isMultiple() {
        return false;
    }
}
