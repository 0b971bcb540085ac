/*
 * Reuses the attachment question fragment unchanged and supplies only the type label for tests.
 */
package com.ixlavia.study.mvp.ui.fragment;

/**
 * 测验的附件题
 */
public class StudyExamAttachFragment extends StudyTopicAttachFragment {

    @Override
    protected String typeName() {
        return "附件题";
    }
}
