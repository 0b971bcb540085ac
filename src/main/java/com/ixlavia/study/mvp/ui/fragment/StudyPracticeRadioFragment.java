/*
 * Reuses the choice fragment for practice, with its label and single selection, so one option at a
 * time.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的单选题
 */
public class StudyPracticeRadioFragment extends StudyTopicChoiceFragment {

    @Override
    protected String typeName() {
        return "单选题";
    }

    @Override
    protected boolean isMultiple() {
        return false;
    }
}
