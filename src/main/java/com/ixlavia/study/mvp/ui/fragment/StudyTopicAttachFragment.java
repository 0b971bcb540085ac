/*
 * Lets the student answer with a picked file, storing its content Uri string as the answer in the
 * inherited checkedBean. buildAnswer adds a name label, a picker button (left out when answers are
 * being shown) and a view button. onActivityResult stores a new pick, and showAttach keeps the
 * label, the view button and the mind answer in step with the stored answer. The question is
 * always subjective and always marked not right.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.mvp.ui.activity.StudyExamFileWebActivity;

/**
 * 附件题: 选择一个文件作为作答 (作答为文件地址), 由老师批改. 已有附件时可以打开
 * StudyExamFileWebActivity 查看.
 */
public abstract class StudyTopicAttachFragment extends StudyTopicBaseFragment {
    /**
     * This request code lets onActivityResult tell the file pick apart from other results.
     */
    private static final int REQUEST_FILE = 101;

    private TextView attachName;
    private Button viewBtn;

    @Override
    protected boolean isSubjective() {
        return true;
    }

    @Override
    protected void buildAnswer(LinearLayout container) {
        // The right answer is copied from the subject info, and isRight is set to "N" whatever
        // file is chosen.
        checkedBean.setRightAns(subjectBean.getInfoBean().getRIGHT_ANS());
        checkedBean.setIsRight("N");
        attachName = new TextView(getContext());
        container.addView(attachName);
        // In answer-showing mode there is no picker, so the answer cannot change, but the view
        // button is still added.
        if (!isShowAns) {
            Button chooseBtn = new Button(getContext());
            chooseBtn.setText("选择附件");
            chooseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker accepts any MIME type, only openable content, and is wrapped in a
                    // chooser titled like the button.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(Intent.createChooser(intent, "选择附件"), REQUEST_FILE);
                }
            });
            container.addView(chooseBtn);
        }
        viewBtn = new Button(getContext());
        viewBtn.setText("查看附件");
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StudyExamFileWebActivity.class);
                // The stored answer string is passed as the "url" extra to the viewer.
                intent.putExtra("url", checkedBean.getAnswer());
                startActivity(intent);
            }
        });
        container.addView(viewBtn);
        showAttach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, leaves the answer and the view unchanged.
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            checkedBean.setAnswer(uri.toString());
            showAttach();
        }
    }

    private void showAttach() {
        String answer = checkedBean.getAnswer();
        // mindAns is non-null exactly when an answer is stored, so a null or empty answer clears
        // it.
        checkedBean.setMindAns(TextUtils.isEmpty(answer) ? null : "已上传附件");
        if (TextUtils.isEmpty(answer)) {
            attachName.setText("未上传附件");
            viewBtn.setVisibility(View.GONE);
        } else {
            attachName.setText("附件：" + Uri.parse(answer).getLastPathSegment());
            viewBtn.setVisibility(View.VISIBLE);
        }
    }
}
