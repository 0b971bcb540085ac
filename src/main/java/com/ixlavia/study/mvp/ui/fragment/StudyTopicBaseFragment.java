/*
 * Shows one question and its answer controls, shared by the question types. initData reads the
 * question, the answer record, the review flag and the index from the fragment arguments, then
 * binds the common layout. It then hands the emptied answer container to the subclass's
 * buildAnswer, and only after that calls showAnalysis. Subclasses write the user's answer straight
 * into checkedBean, and showAnalysis reads that record back for its right and chosen answers.
 * rightLetters is a helper for choice types that maps options flagged as answers to their letters.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyOptionMapBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 一道题的作答页 (测验与练习的各题型共用).
 * <p>
 * 参数: StudySubjectBean 题目与选项, CheckedBean 本题的作答 (与答题页共用同一对象, 作答直接写入),
 * isShowAns 查看解析 (不能作答, 显示答案与解析), index 题号 (测验). 页面总是按 CheckedBean 显示,
 * 所以翻回本题或查看解析时显示的是已有的作答.
 */
public abstract class StudyTopicBaseFragment extends BaseFragment {

    protected StudySubjectBean subjectBean;
    /**
     * Answer record that subclasses write into; initData replaces a missing one with a fresh
     * object, so subclasses and showAnalysis can use it without null checks.
     */
    protected StudyVideoTopicCheckedBean checkedBean;
    protected boolean isShowAns;
    protected int index;

    /**
     * Visible to subclasses, whose buildAnswer fills it; initData empties it first.
     */
    protected LinearLayout answerContainer;
    private TextView topicType;
    private TextView topicContent;
    private View analysisLayout;
    private TextView analysisAns;
    private TextView analysisContent;

    /**
     * 题型名, 如 "单选题"
     */
    protected abstract String typeName();

    /**
     * 在 container 中放入作答控件, 并按 checkedBean 显示已有的作答
     */
    protected abstract void buildAnswer(LinearLayout container);

    /**
     * 主观题 (问答, 附件) 的答案是参考答案
     */
    protected boolean isSubjective() {
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_topic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the four fields keep their defaults: null beans, no review mode and
        // index 0.
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            isShowAns = getArguments().getBoolean("isShowAns", false);
            index = getArguments().getInt("index", 0);
        }
        View root = getView();
        topicType = root.findViewById(R.id.topicType);
        topicContent = root.findViewById(R.id.topicContent);
        answerContainer = root.findViewById(R.id.answerContainer);
        analysisLayout = root.findViewById(R.id.analysisLayout);
        analysisAns = root.findViewById(R.id.analysisAns);
        analysisContent = root.findViewById(R.id.analysisContent);

        // Created before the question check below, so even a page with no question has a record to
        // write into.
        if (checkedBean == null) {
            checkedBean = new StudyVideoTopicCheckedBean();
        }
        topicType.setText(typeName());
        // With no question or no question info, the page shows only the type label: no content, no
        // answer controls, and analysisLayout keeps the visibility the layout gives it.
        if (subjectBean == null || subjectBean.getInfoBean() == null) {
            return;
        }
        // Tags the shared record with the question id, so the caller can tell which question it
        // answers.
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
            RichText.fromHtml(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(topicContent);
        }
        // Clearing first keeps a repeated initData from stacking a second set of answer controls.
        answerContainer.removeAllViews();
        buildAnswer(answerContainer);
        // Must run after buildAnswer, because subclasses set rightAns and mindAns there and the
        // summary line reads both.
        showAnalysis();
    }

    /**
     * 查看解析时显示答案与解析. 例: 正确答案 "B", 所选 "A" 显示 "正确答案：B    你的答案：A".
     */
    protected void showAnalysis() {
        if (!isShowAns) {
            analysisLayout.setVisibility(View.GONE);
            return;
        }
        analysisLayout.setVisibility(View.VISIBLE);
        // Empty values fall back to placeholder text; for example, rightAns "BD" with no answer on
        // an objective type gives "正确答案：BD    你的答案：未作答".
        String right = TextUtils.isEmpty(checkedBean.getRightAns()) ? "无" : checkedBean.getRightAns();
        String mine = TextUtils.isEmpty(checkedBean.getMindAns()) ? "未作答" : checkedBean.getMindAns();
        analysisAns.setText((isSubjective() ? "参考答案：" : "正确答案：") + right + "    你的答案：" + mine);
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
            RichText.fromHtml(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisContent);
        } else {
            analysisContent.setText("暂无解析");
        }
    }

    /**
     * 正确选项的字母, 例: 第 1, 3 项正确得 "AC"
     */
    protected static String rightLetters(List<StudyOptionMapBean> options) {
        StringBuilder sb = new StringBuilder();
        // Stops at the shorter of the option list and OPTS, so options past the letter table add
        // nothing; options without a map are skipped. Example: options flagged N, Y, N, Y give
        // OPTS[1] followed by OPTS[3].
        for (int i = 0; i < options.size() && i < StudyConstants.OPTS.length; i++) {
            if (options.get(i).getMap() != null && "Y".equals(options.get(i).getMap().getIS_ANSWER())) {
                sb.append(StudyConstants.OPTS[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
