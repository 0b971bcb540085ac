/*
 * Reuses the single-selection choice fragment for true-or-false questions in practice.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的判断题
 */
public class StudyPracticeWhetherFragment extends StudyTopicChoiceFragment {

    @Override
    protected String typeName() {
        return "判断题";
    }

    @Override
    protected boolean isMultiple() {
        return false;
    }
}
