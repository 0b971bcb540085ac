/*
 * Renders each questionnaire topic as a numbered title, hand-built option rows, an answer box and
 * a my-answer line. The result flag, fixed at construction, chooses between answering and showing.
 * While answering, every edit goes straight into the topic bean: typing through a per-row
 * TextWatcher, and option clicks through toggle, which rebuilds the comma-joined option ids and
 * redraws the list. In result mode nothing is editable; isAnswered and answerText read the stored
 * answer string back to color the options and spell out letters.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptionBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷题目列表. 作答时 (result 为 false) 选择题点选项切换选中 (单选只留一项), 填写题在输入框作答,
 * 答案随时写回题目的 answer. 结果页 (result 为 true) 只显示我的答案与各选项的人数.
 */
public class StudyQuestionNairesAdapter extends BaseQuickAdapter<StudyQuestionNairesTopicBean, BaseViewHolder> {
    private static final String TYPE_RADIO = "radio";
    private static final String TYPE_CHECKBOX = "checkbox";
    private static final String TYPE_TEXT = "text";

    /**
     * Fixed for the adapter's life, so the answering and result screens need separate adapters.
     */
    private final boolean result;

    public StudyQuestionNairesAdapter(boolean result) {
        super(R.layout.study_item_question_naires_topic, null);
        this.result = result;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StudyQuestionNairesTopicBean item) {
        // The number comes from indexOf, so a topic equal to an earlier one shows the earlier
        // number, and each bind scans the list.
        int index = getData().indexOf(item);
        helper.setText(R.id.topicContent, (index + 1) + ". " + (item.getQUESTION_CONTENT() == null ? "" : item.getQUESTION_CONTENT())
                + "（" + typeName(item.getQUESTION_TYPE()) + "）");
        LinearLayout optionLayout = helper.getView(R.id.optionLayout);
        EditText answerEdit = helper.getView(R.id.topicAnswer);
        TextView myAnswer = helper.getView(R.id.myAnswer);
        // Option rows are rebuilt on every bind, so a recycled row never keeps the previous
        // topic's options.
        optionLayout.removeAllViews();

        // The watcher of the row's previous topic is removed before the row is reused.
        Object oldWatcher = answerEdit.getTag();
        if (oldWatcher instanceof TextWatcher) {
            answerEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        if (TYPE_TEXT.equals(item.getQUESTION_TYPE())) {
            if (result) {
                answerEdit.setVisibility(View.GONE);
            } else {
                answerEdit.setVisibility(View.VISIBLE);
                // The text is set after the old watcher is gone and before the new one is added,
                // so filling the box writes into neither topic's answer.
                answerEdit.setText(item.getAnswer() == null ? "" : item.getAnswer());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setAnswer(s.toString());
                    }
                };
                answerEdit.addTextChangedListener(watcher);
                // The tag keeps this watcher so the next bind of this row can remove it.
                answerEdit.setTag(watcher);
            }
        } else {
            answerEdit.setVisibility(View.GONE);
            // A choice topic with null options shows no option rows.
            if (item.getOptions() != null) {
                for (int i = 0; i < item.getOptions().size(); i++) {
                    optionLayout.addView(optionView(optionLayout, item, i));
                }
            }
        }

        if (result) {
            myAnswer.setVisibility(View.VISIBLE);
            myAnswer.setText("我的答案：" + answerText(item));
        } else {
            myAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one option row as a plain TextView holding the letter, the content and, in result
     * mode, the answer count; its color marks whether the option is chosen.
     */
    private View optionView(LinearLayout parent, final StudyQuestionNairesTopicBean topic, final int position) {
        final StudyQuestionNairesOptionBean option = topic.getOptions().get(position);
        TextView tv = new TextView(parent.getContext());
        // Positions past the end of OPTS get no letter, so the row starts with ". ".
        String letter = position < StudyConstants.OPTS.length ? StudyConstants.OPTS[position] : "";
        String text = letter + ". " + (option.getOPTION_CONTENT() == null ? "" : option.getOPTION_CONTENT());
        if (result && !TextUtils.isEmpty(option.getCount())) {
            text = text + "（" + option.getCount() + "人）";
        }
        tv.setText(text);
        tv.setPadding(0, 12, 0, 12);
        // In result mode the chosen state comes from the saved answer ids, not from the option's
        // checked flag.
        boolean checked = result ? isAnswered(topic, option) : option.isChecked();
        tv.setTextColor(checked ? Color.parseColor("#3392ff") : Color.parseColor("#222222"));
        if (!result) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(topic, position);
                }
            });
        }
        return tv;
    }

    /**
     * 切换选中; 单选时其他选项取消. 答案为选中选项的 id 以逗号连接.
     */
    private void toggle(StudyQuestionNairesTopicBean topic, int position) {
        List<StudyQuestionNairesOptionBean> options = topic.getOptions();
        // A click flips the option, so a second click on a checked option clears it; for radio
        // topics, or any type other than checkbox, every other option is cleared.
        for (int i = 0; i < options.size(); i++) {
            if (i == position) {
                options.get(i).setChecked(!options.get(i).isChecked());
            } else if (!TYPE_CHECKBOX.equals(topic.getQUESTION_TYPE())) {
                options.get(i).setChecked(false);
            }
        }
        List<String> ids = new ArrayList<>();
        for (StudyQuestionNairesOptionBean option : options) {
            if (option.isChecked()) {
                ids.add(option.getOPTION_ID());
            }
        }
        // Example: checkbox options with ids 11, 12 and 13, with the first and last checked, give
        // the answer "11,13"; nothing checked gives an empty answer.
        topic.setAnswer(TextUtils.join(",", ids));
        // Redraws every topic, which rebuilds this topic's option rows with the new colors.
        notifyDataSetChanged();
    }

    private boolean isAnswered(StudyQuestionNairesTopicBean topic, StudyQuestionNairesOptionBean option) {
        if (TextUtils.isEmpty(topic.getAnswer()) || option.getOPTION_ID() == null) {
            return false;
        }
        // Ids must match whole: with answer "11,13", option id 13 matches but 1 and 3 do not.
        for (String id : topic.getAnswer().split(",")) {
            if (option.getOPTION_ID().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结果页上的我的答案: 选择题为选项字母 (如 "AC"), 填写题为文字
     */
    private String answerText(StudyQuestionNairesTopicBean topic) {
        // A null or empty answer shows the unanswered text for every type.
        if (TextUtils.isEmpty(topic.getAnswer())) {
            return "未作答";
        }
        if (TYPE_TEXT.equals(topic.getQUESTION_TYPE()) || topic.getOptions() == null) {
            return topic.getAnswer();
        }
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < topic.getOptions().size(); i++) {
            // Example: answer "11,13" with options 11, 12 and 13 gives OPTS[0] followed by
            // OPTS[2]; an answer that matches no option id gives an empty string.
            if (isAnswered(topic, topic.getOptions().get(i)) && i < StudyConstants.OPTS.length) {
                letters.append(StudyConstants.OPTS[i]);
            }
        }
        return letters.toString();
    }

    /**
     * An unknown or null type gives an empty name, so the title ends with empty brackets.
     */
    private String typeName(String type) {
        if (TYPE_RADIO.equals(type)) {
            return "单选";
        } else if (TYPE_CHECKBOX.equals(type)) {
            return "多选";
        } else if (TYPE_TEXT.equals(type)) {
            return "填写";
        }
        return "";
    }
}
