/*
 * Reuses the drop-down question fragment unchanged and supplies only the type label for practice.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的下拉题
 */
public class StudyPracticePullFragment extends StudyTopicPullFragment {

    @Override
    protected String typeName() {
        return "下拉题";
    }
}
