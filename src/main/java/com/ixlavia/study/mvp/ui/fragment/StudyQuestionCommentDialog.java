/*
 * A dialog with a text box and two buttons: Cancel dismisses it, and Submit checks the text and
 * posts it on the default event bus. Submitting does not dismiss the dialog itself.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.ui.event.StudyQuestionCommentEvent;

import org.simple.eventbus.EventBus;

/**
 * 答疑回复框. 提交时以 tag "StudyQuestionComment" 发出内容, 由答疑详情界面发送并关闭本框.
 * 同一个对象会被反复打开, 每次打开时清空上次的内容.
 */
public class StudyQuestionCommentDialog extends DialogFragment {

    /**
     * Reassigned every time onCreateView inflates the dialog's view.
     */
    private EditText mContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.study_dialog_question_comment, container, false);
        mContent = view.findViewById(R.id.questionCommentContent);
        TextView cancel = view.findViewById(R.id.questionCommentCancel);
        TextView submit = view.findViewById(R.id.questionCommentSubmit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mContent.getText().toString();
                // Whitespace-only input counts as empty, so "   " shows the toast and posts
                // nothing.
                if (content.trim().length() == 0) {
                    Toast.makeText(getActivity(), "请输入回复内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The untrimmed text is posted, so leading and trailing spaces are kept. The
                // dialog stays open, so each further tap posts again.
                EventBus.getDefault().post(new StudyQuestionCommentEvent(content), "StudyQuestionComment");
            }
        });
        return view;
    }
}
