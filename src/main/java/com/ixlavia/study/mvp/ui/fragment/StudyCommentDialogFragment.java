/*
 * A dialog for writing a comment, with an optional title and a required body. newInstance sets
 * whether the title is hidden and the minimum body length, given as a string, and onCreateView
 * reads both, wires cancel and submit, then opens the soft keyboard after a delay. Submit
 * validates the fields and posts a tagged EventBus event carrying the title and the body, using
 * one event type for the titled form and another for the untitled one. The dialog does not dismiss
 * itself after posting. Typing turns both buttons grey or black, depending on whether both fields
 * are empty.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.ui.event.StudyReleaseCommentEvent;
import com.ixlavia.study.mvp.ui.event.StudyReleaseNoTitleCommentEvent;

import org.simple.eventbus.EventBus;

public class StudyCommentDialogFragment extends DialogFragment {

    /**
     * Set from the arguments in onCreateView. When true, the title field is hidden and only the
     * body is validated.
     */
    private boolean isHideTitle = false;

    private View mView;
    private EditText mWriteCommentTitle;
    private EditText mWriteCommentContent;
    /**
     * The minimum body length as a decimal string. Empty or null means a minimum of 0.
     */
    private String mainWordCount;
    private TextView cancel;
    private TextView submit;


    /**
     * The options are stored in a Bundle so they survive when the system recreates the fragment.
     */
    public static StudyCommentDialogFragment newInstance(boolean isHideTitle, String mainWordCount) {
        StudyCommentDialogFragment fragment = new StudyCommentDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHideTitle", isHideTitle);
        args.putString("mainWordCount", mainWordCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A reused view is detached from its old parent and returned without reading the arguments
        // again or adding its listeners again, because they are already in place.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = layoutInflater.inflate(R.layout.study_dialog_comment, viewGroup, false);

        if (getArguments() != null) {
            isHideTitle = getArguments().getBoolean("isHideTitle");
            mainWordCount = getArguments().getString("mainWordCount");
        }

        initView();

        return mView;
    }

    private void initView() {

        cancel = (TextView) mView.findViewById(R.id.cancel_dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        submit = (TextView) mView.findViewById(R.id.submit_dialog);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断标题与内容是否为空
                if (isHideTitle){
                    releaseNoTitle();
                }else{
                    release();
                }
            }
        });

        mWriteCommentTitle = (EditText) mView.findViewById(R.id.writeCommentTitle);
        mWriteCommentContent = (EditText) mView.findViewById(R.id.writeCommentContent);

        // The hidden title keeps its text, so the button colour check in initListener still reads
        // it.
        if (isHideTitle) {
            mWriteCommentTitle.setVisibility(View.GONE);
        }

        //延迟自动弹出软键盘
        WeakHandlerTool.Instance().getWeakHandler().postDelayed(new Runnable() {
            // Runs 500 ms after setup and always focuses the keyboard on the body, even when the
            // title is visible. If the fragment has been detached by then, getActivity returns
            // null and no keyboard is shown.
            @Override
            public void run() {
                //调出键盘
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mWriteCommentContent, 0);
            }

        }, 500);

        initListener();
    }

    private void initListener() {
        // Both watchers run the same test, so the buttons are grey only while title and body are
        // both empty. With the title hidden, the body alone decides.
        mWriteCommentTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mWriteCommentTitle.getText().toString().length()==0 && mWriteCommentContent.getText().toString().length()==0){
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                }else{
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }
            }
        });
        mWriteCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mWriteCommentTitle.getText().toString().length()==0 && mWriteCommentContent.getText().toString().length()==0){
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                }else{
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }
            }
        });
    }

    /**
     * 发布（无标题）
     * 内容必填
     */
    private void releaseNoTitle() {
        // Emptiness is judged on trimmed text but the length check counts the untrimmed text.
        // Example: with mainWordCount "5", the body "ab" followed by three spaces passes because
        // its trimmed form is not empty, and its length of 5 meets the minimum.
        if (mWriteCommentContent.getText().toString().trim().length() != 0) {
            {
                //判断字数
                int contentCount = mWriteCommentContent.getText().toString().length();
                // mainWordCount must be empty, null or a decimal integer string, since it goes to
                // Integer.parseInt. Example: "10" gives mCount 10, so a 9-character body shows the
                // toast and a 10-character body is posted.
                int mCount = TextUtils.isEmpty(mainWordCount) ? 0 : Integer.parseInt(mainWordCount);
                if(contentCount>=mCount){
                    // Posted under a string tag, so only subscribers registered for that tag
                    // receive it. The title text is included even though its field is hidden.
                    EventBus.getDefault().post(new StudyReleaseNoTitleCommentEvent(
                            mWriteCommentTitle.getText().toString(),
                            mWriteCommentContent.getText().toString()), "StudyReleaseNoTitleComment");

                }else{
                    Toast.makeText(getActivity(), "评论内容要" + mCount + "个字以上", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            Toast.makeText(getActivity(), "请填完标题或内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 发布
     * 标题和内容必填
     */
    private void release() {
        // Both title and body must contain text other than whitespace, or the same prompt toast as
        // the untitled path is shown.
        if (mWriteCommentTitle.getText().toString().trim().length() != 0 &&
                mWriteCommentContent.getText().toString().trim().length() != 0) {
            {
                //判断字数
                int contentCount = mWriteCommentContent.getText().toString().length();
                int mCount = TextUtils.isEmpty(mainWordCount) ? 0 : Integer.parseInt(mainWordCount);
                if(contentCount>=mCount){
                    // Applies the same minimum length as releaseNoTitle but posts
                    // StudyReleaseCommentEvent under its own tag.
                    EventBus.getDefault().post(new StudyReleaseCommentEvent(
                            mWriteCommentTitle.getText().toString(),
                            mWriteCommentContent.getText().toString()), "StudyReleaseComment");
                }else{
                    Toast.makeText(getActivity(), "评论内容要" + mCount + "个字以上", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            Toast.makeText(getActivity(), "请填完标题或内容", Toast.LENGTH_SHORT).show();
        }
    }

}
