/*
 * Reuses the open question fragment unchanged and supplies only the type label for practice.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的问答题
 */
public class StudyPracticeQuestionFragment extends StudyTopicQuestionFragment {

    @Override
    protected String typeName() {
        return "问答题";
    }
}
