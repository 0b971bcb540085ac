/*
 * Holds the saved note as it was passed in; with no setter, it stays the note given at
 * construction.
 */
package com.ixlavia.study.mvp.ui.event;

import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;

/**
 * 笔记保存成功, tag "StudyPublishNote", 带保存后的笔记.
 */
public class StudyPublishNoteEvent {
    private StudyNoteMapBean noteBean;

    public StudyPublishNoteEvent(StudyNoteMapBean noteBean) {
        this.noteBean = noteBean;
    }

    public StudyNoteMapBean getNoteBean() {
        return noteBean;
    }
}
