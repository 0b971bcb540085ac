/*
 * Reuses the attachment question fragment unchanged and supplies only the type label for practice.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 练习的附件题
 */
public class StudyPracticeAttachFragment extends StudyTopicAttachFragment {

    @Override
    protected String typeName() {
        return "附件题";
    }
}
