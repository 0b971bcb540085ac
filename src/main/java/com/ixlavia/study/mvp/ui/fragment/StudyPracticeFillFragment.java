/*
 * Reuses the fill-in question fragment unchanged and supplies only the type label for practice.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的填空题
 */
public class StudyPracticeFillFragment extends StudyTopicFillFragment {

    @Override
    protected String typeName() {
        return "填空题";
    }
}
