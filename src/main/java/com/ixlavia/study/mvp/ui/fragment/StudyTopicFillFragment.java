/*
 * Fill-in-the-blank answer page. buildAnswer creates one single-line field per reference part and
 * prefills the fields from the saved answer split on "|". Each text change reruns update, which
 * rebuilds the record from every field in order. The blanks list is the only state, and
 * rightAnswers is re-read from the question on each call.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题. 空的个数为参考答案 (RIGHT_ANS, 以 "|" 分隔) 的个数, 至少一个. 作答为各空文字以 "|" 连接;
 * 每空 (去掉首尾空白, 不分大小写) 都与参考答案相同时答对. 例: 参考答案 "北京|上海", 作答 "北京|上海" 答对.
 */
public abstract class StudyTopicFillFragment extends StudyTopicBaseFragment {

    private final List<EditText> blanks = new ArrayList<>();

    @Override
    protected void buildAnswer(LinearLayout container) {
        String[] rights = rightAnswers();
        // The reference parts are joined with a full-width semicolon for display, so "北京|上海" shows
        // as "北京；上海".
        checkedBean.setRightAns(TextUtils.join("；", rights));
        // The -1 limit keeps trailing empty parts, so saved text stays aligned with its blank;
        // saved parts beyond the number of blanks are not shown.
        String[] mine = TextUtils.isEmpty(checkedBean.getAnswer()) ? new String[0] : checkedBean.getAnswer().split("\\|", -1);
        blanks.clear();
        for (int i = 0; i < rights.length; i++) {
            EditText blank = new EditText(getContext());
            blank.setHint("第" + (i + 1) + "空");
            blank.setSingleLine(true);
            if (i < mine.length) {
                blank.setText(mine[i]);
            }
            // Disabled fields in review keep their watcher; update then only reflects the restored
            // text.
            blank.setEnabled(!isShowAns);
            blank.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    update();
                }
            });
            blanks.add(blank);
            container.addView(blank, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Runs once right away, so a restored answer gets its mindAns and verdict without any
        // edit.
        update();
    }

    private String[] rightAnswers() {
        String right = subjectBean.getInfoBean().getRIGHT_ANS();
        // A missing reference gives one empty part, so the page shows at least one blank; with -1,
        // "a||b" yields three parts.
        return TextUtils.isEmpty(right) ? new String[]{""} : right.split("\\|", -1);
    }

    private void update() {
        String[] rights = rightAnswers();
        List<String> texts = new ArrayList<>();
        boolean empty = true;
        boolean right = true;
        for (int i = 0; i < blanks.size(); i++) {
            String text = blanks.get(i).getText().toString().trim();
            texts.add(text);
            if (!text.isEmpty()) {
                empty = false;
            }
            // Each blank is trimmed and compared without case, so " Paris " matches "paris"; an
            // empty blank against an empty reference part counts as a match.
            if (i >= rights.length || !text.equalsIgnoreCase(rights[i].trim())) {
                right = false;
            }
        }
        // Only when every blank is empty is the answer cleared. If some are filled, the empty ones
        // stay as empty parts, for example "北京|".
        if (empty) {
            checkedBean.setAnswer(null);
            checkedBean.setMindAns(null);
            checkedBean.setIsRight("N");
        } else {
            checkedBean.setAnswer(TextUtils.join("|", texts));
            checkedBean.setMindAns(TextUtils.join("；", texts));
            checkedBean.setIsRight(right ? "Y" : "N");
        }
    }
}
