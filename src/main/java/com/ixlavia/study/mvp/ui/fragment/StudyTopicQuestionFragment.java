/*
 * Answer page for open-answer questions. A multi-line field holds the answer, and each edit copies
 * the trimmed text into the record's answer and mindAns. The page never marks the answer right.
 * When the "auto" argument is set, addRating adds a row of self-rating buttons, and picking one
 * stores a point value computed from the chosen level and the question's score.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyRatingBean;

/**
 * 问答题: 作答为输入的文字, 由老师批改或自评 (不在本地判对错). 参数 auto 为 true 时 (测验的
 * 主观题自评) 显示自评等级, 所选等级按分值换算为 selfPoint. 例: 分值 "10", 选 "良" (0.8) 得 "8.0".
 */
public abstract class StudyTopicQuestionFragment extends StudyTopicBaseFragment {

    @Override
    protected boolean isSubjective() {
        return true;
    }

    @Override
    protected void buildAnswer(LinearLayout container) {
        checkedBean.setRightAns(subjectBean.getInfoBean().getRIGHT_ANS());
        // Never judged locally, so isRight is fixed at "N" whatever is typed.
        checkedBean.setIsRight("N");
        EditText input = new EditText(getContext());
        input.setHint("请输入你的答案");
        input.setMinLines(4);
        input.setGravity(Gravity.TOP);
        if (!TextUtils.isEmpty(checkedBean.getAnswer())) {
            input.setText(checkedBean.getAnswer());
        }
        input.setEnabled(!isShowAns);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Whitespace-only input clears both fields, the same as giving no answer.
                checkedBean.setAnswer(text.isEmpty() ? null : text);
                checkedBean.setMindAns(text.isEmpty() ? null : text);
            }
        });
        container.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The watcher is attached after the restored text, so it does not fire for it; this copy
        // gives the analysis line the restored answer.
        checkedBean.setMindAns(checkedBean.getAnswer());

        boolean auto = getArguments() != null && getArguments().getBoolean("auto", false);
        if (auto) {
            addRating(container);
        }
    }

    private void addRating(LinearLayout container) {
        StudyRatingBean rating = getArguments().getParcelable("Rating");
        // A missing "Rating" argument falls back to a new StudyRatingBean.
        final StudyRatingBean ratingBean = rating == null ? new StudyRatingBean() : rating;
        TextView label = new TextView(getContext());
        label.setText("自评：");
        container.addView(label);
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        final String[] names = ratingBean.getNames();
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are the level index plus one, and the listener subtracts one to get the
            // index back for getPoint.
            button.setId(i + 1);
            button.setText(names[i]);
            group.addView(button);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Converts the chosen level and the question's SUBJECT_POINT into selfPoint
                // through getPoint; the result is written at once to the shared record.
                checkedBean.setSelfPoint(ratingBean.getPoint(checkedId - 1, subjectBean.getInfoBean().getSUBJECT_POINT()));
            }
        });
        container.addView(group);
    }
}
