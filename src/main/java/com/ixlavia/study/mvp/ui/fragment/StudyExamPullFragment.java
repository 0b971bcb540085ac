/*
 * Reuses the drop-down question fragment unchanged and supplies only the type label for tests.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的下拉题
 */
public class StudyExamPullFragment extends StudyTopicPullFragment {

    @Override
    protected String typeName() {
        return "下拉题";
    }
}
