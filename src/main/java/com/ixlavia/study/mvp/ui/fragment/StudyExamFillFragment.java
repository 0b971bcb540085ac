/*
 * Reuses the fill-in question fragment unchanged and supplies only the type label for tests.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的填空题
 */
public class StudyExamFillFragment extends StudyTopicFillFragment {

    @Override
    protected String typeName() {
        return "填空题";
    }
}
