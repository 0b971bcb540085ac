/*
 * Reuses the choice fragment for practice, with its label and multiple selection turned on.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的多选题
 */
public class StudyPracticeCheckBoxFragment extends StudyTopicChoiceFragment {

    @Override
    protected String typeName() {
        return "多选题";
    }

    @Override
    protected boolean isMultiple() {
        return true;
    }
}
