/*
 * Multiple-choice page for video questions. initView inflates the layout once and hands back the
 * same view on later calls. initData reads the question and the answer record from the arguments
 * and stops if either is missing. Otherwise initMView builds the option list with its click
 * handling, and initMData fills in the question, the options and the right letters. Each click
 * toggles the option in the adapter, after which collectAnswer recomputes the record from every
 * option's checked flag. Events tagged "StudyVideoTopic" tell the adapter to mark results or clear
 * picks.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoOptionBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicOptionAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

/**
 * 视频多选题. 参数 "TopicOption" 为题目与选项, "Checked" 为作答记录 (与做题界面共用同一个对象).
 * 答案为选中选项的 id 以逗号连接; 选中的恰好是全部正确选项时为答对.
 */
public class StudyVideoCheckBoxFragment extends BaseFragment {
    TextView questionType;
    TextView questionContent;
    RecyclerView recyclerView;

    /**
     * Cached root view, so a new view creation reuses the same hierarchy together with its adapter
     * and picks.
     */
    private View mView;
    private StudyVideoTopicOptionAdapter mAdapter;
    private StudyVideoTopicCheckedBean checkedBean;
    private StudyVideoTopicOptionBean topicOptBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            // The cached view is detached from its old parent first, because an Android view can
            // have only one parent and re-adding it would throw.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_studyvideo_whether, container, false);
        questionType = mView.findViewById(R.id.questionType);
        questionContent = mView.findViewById(R.id.questionContent);
        recyclerView = mView.findViewById(R.id.recyclerView);
        return mView;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            topicOptBean = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
        }
        // Without both beans nothing is set up, so mAdapter stays null and the event handler
        // ignores events.
        if (topicOptBean == null || checkedBean == null) {
            return;
        }
        initMView();
        initMData();
    }

    private void initMView() {
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffDDDDDD);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The flag passed here is true, where the single-choice page passes false.
        mAdapter = new StudyVideoTopicOptionAdapter(true);
        recyclerView.setAdapter(mAdapter);
        if (topicOptBean.getTopicBean() != null) {
            // Tags the shared record with the question id before any answer is written.
            checkedBean.setTopicId(topicOptBean.getTopicBean().getQASTORE_ID());
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter toggles the option first, so collectAnswer reads the new checked
                // state.
                mAdapter.notifyCheckState(position);
                collectAnswer();
            }
        });
    }

    /**
     * 从选中状态重新算出答案, 选择的字母与对错
     */
    private void collectAnswer() {
        StringBuilder ids = new StringBuilder();
        StringBuilder letters = new StringBuilder();
        boolean right = true;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            StudyVideoOptionBean option = mAdapter.getData().get(i).getMap();
            if (option == null) {
                continue;
            }
            boolean isAnswer = "Y".equals(option.getIS_ANSWER());
            if (option.isChecked()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(option.getOPTION_ID());
                // The letter comes from the option's index, the same index initMData uses for the
                // right letters.
                letters.append(StudyConstants.OPTS[i]);
            }
            // Any option whose checked flag differs from its answer flag makes the answer wrong.
            // With answers A and C, picking only A misses C, and picking A, B and C includes B;
            // both are wrong.
            if (option.isChecked() != isAnswer) {
                right = false;
            }
        }
        // No pick clears the answer and counts as wrong, even if the verdict loop found no
        // mismatch.
        if (ids.length() == 0) {
            checkedBean.setAnswer(null);
            checkedBean.setIsRight("N");
            checkedBean.setMindAns(null);
        } else {
            checkedBean.setAnswer(ids.toString());
            checkedBean.setIsRight(right ? "Y" : "N");
            checkedBean.setMindAns(letters.toString());
        }
    }

    private void initMData() {
        questionType.setText("多选题");
        if (topicOptBean.getTopicBean() != null && !TextUtils.isEmpty(topicOptBean.getTopicBean().getQASTORE_CONTENT())) {
            RichText.fromHtml(topicOptBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
        }
        if (topicOptBean.getOptions() != null && topicOptBean.getOptions().size() != 0) {
            // The right letters are built from the same option order the adapter shows, so they
            // line up with the letters collectAnswer writes to mindAns.
            mAdapter.setNewData(topicOptBean.getOptions());
            StringBuilder rightAns = new StringBuilder();
            for (int m = 0; m < topicOptBean.getOptions().size(); m++) {
                StudyVideoMapOptionBean option = topicOptBean.getOptions().get(m);
                if (option.getMap() != null && "Y".equals(option.getMap().getIS_ANSWER())) {
                    rightAns.append(StudyConstants.OPTS[m]);
                }
            }
            checkedBean.setRightAns(rightAns.toString());
        }
    }

    /**
     * 1 提交成功: 标出对错; 2 再做一次: 清除选择
     */
    @Subscriber(tag = "StudyVideoTopic")
    private void updateWithTag(StudyVideoTopicEvent event) {
        // Events can arrive when setup was skipped; with no adapter there is nothing to update.
        if (mAdapter == null) {
            return;
        }
        // Both events act on the adapter only; checkedBean is left as it is.
        if (event.getEventType() == 1) {
            mAdapter.checkCorrect();
        } else if (event.getEventType() == 2) {
            mAdapter.resetChecked();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        // Returns true because this page has a subscriber method, unlike the single-question pages
        // built on StudyTopicBaseFragment.
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
