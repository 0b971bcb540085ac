/*
 * Answer page for choice-type questions. buildAnswer turns each option into a text row, restores
 * earlier picks from the record's comma-separated option ids, and then calls refresh. refresh
 * recolors every row and rewrites the answer, the chosen letters and the verdict into checkedBean.
 * Each click goes through onOptionClicked, which changes the picked ids and calls refresh again,
 * so after every change the record matches what is on screen. Subclasses choose through isMultiple
 * whether a click toggles an option or replaces the selection.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyOptionMapBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择类题型 (单选, 判断, 多选). 作答为所选选项的 OPTION_ID (多选以 "," 连接, 按选项顺序),
 * 所选字母与正确字母相同时答对. 例: 正确 "AC", 选了 A 和 C 得 isRight "Y", 只选 A 得 "N".
 */
public abstract class StudyTopicChoiceFragment extends StudyTopicBaseFragment {

    /**
     * Row views in option order; refresh reads this list with the option index, so it is rebuilt
     * each time the options are.
     */
    private final List<TextView> rows = new ArrayList<>();
    /**
     * Picked option ids in the order they were picked; refresh walks the options instead, so the
     * saved answer comes out in option order.
     */
    private final List<String> selected = new ArrayList<>();

    /**
     * 是否可以多选
     */
    protected abstract boolean isMultiple();

    @Override
    protected void buildAnswer(LinearLayout container) {
        final List<StudyOptionMapBean> options = subjectBean.getOptions();
        // The correct letters are set before any pick, so the comparison in refresh has something
        // to check against.
        checkedBean.setRightAns(rightLetters(options));
        selected.clear();
        if (!TextUtils.isEmpty(checkedBean.getAnswer())) {
            selected.addAll(Arrays.asList(checkedBean.getAnswer().split(",")));
        }
        rows.clear();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < options.size(); i++) {
            final StudyOptionMapBean option = options.get(i);
            // An option whose index is beyond OPTS is labeled by its 1-based position instead of a
            // letter.
            String letter = i < StudyConstants.OPTS.length ? StudyConstants.OPTS[i] : String.valueOf(i + 1);
            String content = option.getMap() == null || option.getMap().getOPTION_CONTENT() == null ? "" : option.getMap().getOPTION_CONTENT();
            TextView row = new TextView(getContext());
            // Html.fromHtml strips the markup so the row shows plain text; a missing map or
            // content gives just the label.
            row.setText(letter + ". " + Html.fromHtml(content).toString().trim());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(pad, pad, pad, pad);
            // In review mode the rows get no click listener, so the restored selection cannot
            // change.
            if (!isShowAns) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOptionClicked(option);
                    }
                });
            }
            rows.add(row);
            container.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private void onOptionClicked(StudyOptionMapBean option) {
        // An option without a map has no id, so clicking it changes nothing.
        if (option.getMap() == null) {
            return;
        }
        String id = option.getMap().getOPTION_ID();
        // Multiple choice toggles the id; single choice replaces the whole selection, so clicking
        // the picked option again keeps it picked.
        if (isMultiple()) {
            if (selected.contains(id)) {
                selected.remove(id);
            } else {
                selected.add(id);
            }
        } else {
            selected.clear();
            selected.add(id);
        }
        refresh();
    }

    /**
     * 按所选写入作答并重绘选项
     */
    private void refresh() {
        List<StudyOptionMapBean> options = subjectBean.getOptions();
        List<String> ids = new ArrayList<>();
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < options.size(); i++) {
            StudyOptionMapBean option = options.get(i);
            boolean isChecked = option.getMap() != null && selected.contains(option.getMap().getOPTION_ID());
            if (option.getMap() != null) {
                // Mirrors the pick into the option bean's checked flag, so the option data agrees
                // with the rows.
                option.getMap().setChecked(isChecked);
            }
            if (isChecked) {
                ids.add(option.getMap().getOPTION_ID());
                // A checked option past OPTS adds no letter, so it is also missing from mindAns
                // and from the comparison with rightAns.
                letters.append(i < StudyConstants.OPTS.length ? StudyConstants.OPTS[i] : "");
            }
            TextView row = rows.get(i);
            boolean isRight = option.getMap() != null && "Y".equals(option.getMap().getIS_ANSWER());
            // In review, correct options take the right-answer colors whether picked or not, and a
            // picked wrong option takes the wrong-pick colors. Outside review, any pick takes the
            // selection colors.
            if (isShowAns && isRight) {
                row.setBackgroundColor(Color.parseColor("#E8F5E9"));
                row.setTextColor(Color.parseColor("#2E7D32"));
            } else if (isChecked) {
                row.setBackgroundColor(Color.parseColor(isShowAns ? "#FFEBEE" : "#3392FF"));
                row.setTextColor(Color.parseColor(isShowAns ? "#C62828" : "#FFFFFF"));
            } else {
                row.setBackgroundColor(Color.TRANSPARENT);
                row.setTextColor(Color.parseColor("#333333"));
            }
        }
        // No pick clears the answer and counts as wrong.
        if (ids.isEmpty()) {
            checkedBean.setAnswer(null);
            checkedBean.setMindAns(null);
            checkedBean.setIsRight("N");
        } else {
            checkedBean.setAnswer(TextUtils.join(",", ids));
            checkedBean.setMindAns(letters.toString());
            // Both strings are built in option order, so picking C and then A gives the same
            // letters as picking A and then C, and the verdict does not depend on click order.
            checkedBean.setIsRight(letters.toString().equals(checkedBean.getRightAns()) ? "Y" : "N");
        }
    }
}
