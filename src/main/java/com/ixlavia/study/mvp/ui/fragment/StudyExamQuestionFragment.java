/*
 * Reuses the open question fragment unchanged and supplies only the type label for tests.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的问答题
 */
public class StudyExamQuestionFragment extends StudyTopicQuestionFragment {

    @Override
    protected String typeName() {
        return "问答题";
    }
}
