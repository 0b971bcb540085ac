/*
 * Reuses the choice fragment for tests, with its label and multiple selection turned on.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的多选题
 */
public class StudyExamCheckBoxFragment extends StudyTopicChoiceFragment {

    @Override
    protected String typeName() {
        return "多选题";
    }

    @Override
    protected boolean isMultiple() {
        return true;
    }
}
