/*
 * Reuses the single-selection choice fragment for true-or-false questions in tests.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的判断题
 */
public class StudyExamWhetherFragment extends StudyTopicChoiceFragment {

    @Override
    protected String typeName() {
        return "判断题";
    }

    @Override
    protected boolean isMultiple() {
        return false;
    }
}
