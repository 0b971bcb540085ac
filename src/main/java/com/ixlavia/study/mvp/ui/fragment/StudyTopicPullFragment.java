/*
 * Answer page for dropdown questions, where each blank takes one of the question's options.
 * buildAnswer builds one Spinner per reference id over a shared entry list with a placeholder
 * first, and restores picks from the saved "|"-joined ids. Every selection reruns update, which
 * maps spinner positions back to option ids and rewrites the record. positionOf and letters turn
 * ids into option indexes and letters for display.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyOptionMapBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉题: 每空从题目的选项中选一个. 空的个数为正确答案 (RIGHT_ANS, 选项 id 以 "|" 分隔) 的个数,
 * 至少一个. 作答为各空所选选项 id 以 "|" 连接 (未选为空串); 每空都选对时答对.
 */
public abstract class StudyTopicPullFragment extends StudyTopicBaseFragment {

    private final List<Spinner> spinners = new ArrayList<>();

    @Override
    protected void buildAnswer(LinearLayout container) {
        final List<StudyOptionMapBean> options = subjectBean.getOptions();
        String[] rights = rightIds();
        // rightAns holds letters for the reference ids in blank order; for example, ids of the
        // third and first options give OPTS[2]；OPTS[0].
        checkedBean.setRightAns(letters(rights));
        String[] mine = TextUtils.isEmpty(checkedBean.getAnswer()) ? new String[0] : checkedBean.getAnswer().split("\\|", -1);

        List<String> entries = new ArrayList<>();
        // Entry 0 is a placeholder, so spinner position p stands for option p-1.
        entries.add("请选择");
        for (int i = 0; i < options.size(); i++) {
            String content = options.get(i).getMap() == null || options.get(i).getMap().getOPTION_CONTENT() == null ? "" : options.get(i).getMap().getOPTION_CONTENT();
            // An option beyond OPTS gets no letter, only the leading ". ".
            entries.add((i < StudyConstants.OPTS.length ? StudyConstants.OPTS[i] : "") + ". " + Html.fromHtml(content).toString().trim());
        }
        spinners.clear();
        for (int b = 0; b < rights.length; b++) {
            Spinner spinner = new Spinner(getContext());
            // Each spinner gets its own adapter, all over the same entries list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, entries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            if (b < mine.length) {
                // positionOf gives -1 for an id that matches no option, and the +1 turns that into
                // the placeholder.
                spinner.setSelection(positionOf(mine[b]) + 1);
            }
            spinner.setEnabled(!isShowAns);
            // update rebuilds the record from all spinners each time, so extra selection callbacks
            // only recompute the same result.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    update();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spinners.add(spinner);
            container.addView(spinner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        update();
    }

    private String[] rightIds() {
        String right = subjectBean.getInfoBean().getRIGHT_ANS();
        // A missing reference gives one empty id, so there is at least one spinner; -1 keeps empty
        // parts between or after separators.
        return TextUtils.isEmpty(right) ? new String[]{""} : right.split("\\|", -1);
    }

    private int positionOf(String optionId) {
        // Returns the index of the first option whose id equals the given one, or -1 when none
        // does.
        List<StudyOptionMapBean> options = subjectBean.getOptions();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getMap() != null && TextUtils.equals(options.get(i).getMap().getOPTION_ID(), optionId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 选项 id 换成字母并以 "；" 连接, 不在选项中的 id 为 "-"
     */
    private String letters(String[] ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            int p = positionOf(id);
            // Ids that match no option, and options past OPTS, both show as "-".
            list.add(p >= 0 && p < StudyConstants.OPTS.length ? StudyConstants.OPTS[p] : "-");
        }
        return TextUtils.join("；", list);
    }

    private void update() {
        List<StudyOptionMapBean> options = subjectBean.getOptions();
        String[] rights = rightIds();
        List<String> ids = new ArrayList<>();
        boolean empty = true;
        boolean right = true;
        for (int b = 0; b < spinners.size(); b++) {
            // Subtracts the placeholder, so position 0 gives -1 and therefore an empty id.
            int p = spinners.get(b).getSelectedItemPosition() - 1;
            String id = p >= 0 && p < options.size() && options.get(p).getMap() != null ? options.get(p).getMap().getOPTION_ID() : "";
            ids.add(id);
            if (!id.isEmpty()) {
                empty = false;
            }
            // Ids are compared exactly, in blank order; an unchosen spinner against an empty
            // reference id counts as a match.
            if (b >= rights.length || !id.equals(rights[b])) {
                right = false;
            }
        }
        // Only when no spinner has a choice is the answer cleared; otherwise unchosen blanks stay
        // as empty parts, such as "12||34".
        if (empty) {
            checkedBean.setAnswer(null);
            checkedBean.setMindAns(null);
            checkedBean.setIsRight("N");
        } else {
            checkedBean.setAnswer(TextUtils.join("|", ids));
            // mindAns uses the same letter form as rightAns, so the two line up in the analysis
            // line; an empty id that matches no option shows as "-".
            checkedBean.setMindAns(letters(ids.toArray(new String[0])));
            checkedBean.setIsRight(right ? "Y" : "N");
        }
    }
}
