/*
 * Single-choice page for video questions. initView inflates the layout once and reuses it on later
 * calls. initData reads the question and the shared answer record from the arguments and stops if
 * either is missing. initMView then builds the option list and handles clicks directly. Each click
 * toggles the option in the adapter and writes that one option's id, verdict and letter into the
 * record, or clears the record when the pick is taken back. initMData shows the question and
 * options and stores the correct letter. Events tagged "StudyVideoTopic" make the adapter mark
 * results or clear picks.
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
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicOptionAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

/**
 * 视频单选题. 参数 "TopicOption" 为题目与选项, "Checked" 为作答记录 (与做题界面共用同一个对象).
 */
public class StudyVideoRadioFragment extends BaseFragment {
    TextView questionType;
    TextView questionContent;
    RecyclerView recyclerView;

    /**
     * Cached root view, so a new view creation returns the same hierarchy together with its
     * adapter and pick.
     */
    private View mView;
    private StudyVideoTopicOptionAdapter mAdapter;
    private StudyVideoTopicCheckedBean checkedBean;
    private StudyVideoTopicOptionBean topicOptBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            // The cached view is detached from its old parent before it is returned, because an
            // Android view can have only one parent.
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
        // Without both beans nothing is set up, so mAdapter stays null and the event handler does
        // nothing.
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
        // The flag passed here is false, where the multiple-choice page passes true.
        mAdapter = new StudyVideoTopicOptionAdapter(false);
        recyclerView.setAdapter(mAdapter);
        if (topicOptBean.getTopicBean() != null) {
            // Tags the shared record with the question id before any answer is written.
            checkedBean.setTopicId(topicOptBean.getTopicBean().getQASTORE_ID());
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter updates the checked state first, so the branch below reads the state
                // after the click.
                mAdapter.notifyCheckState(position);
                StudyVideoMapOptionBean option = mAdapter.getItem(position);
                // The selected option gives the answer id, its correctness and its letter; taking
                // the selection back leaves the question unanswered.
                if (option.getMap().isChecked()) {
                    checkedBean.setAnswer(option.getMap().getOPTION_ID());
                    checkedBean.setIsRight("Y".equals(option.getMap().getIS_ANSWER()) ? "Y" : "N");
                    // The letter comes from the clicked position; for example, position 2 gives
                    // OPTS[2].
                    checkedBean.setMindAns(StudyConstants.OPTS[position]);
                } else {
                    checkedBean.setAnswer(null);
                    checkedBean.setIsRight("N");
                    checkedBean.setMindAns(null);
                }
            }
        });
    }

    private void initMData() {
        questionType.setText("单选题");
        if (topicOptBean.getTopicBean() != null && !TextUtils.isEmpty(topicOptBean.getTopicBean().getQASTORE_CONTENT())) {
            RichText.fromHtml(topicOptBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
        }
        if (topicOptBean.getOptions() != null && topicOptBean.getOptions().size() != 0) {
            mAdapter.setNewData(topicOptBean.getOptions());
            // Each option flagged as an answer overwrites rightAns, so if several are flagged the
            // last one's letter is kept.
            for (int m = 0; m < topicOptBean.getOptions().size(); m++) {
                if ("Y".equals(topicOptBean.getOptions().get(m).getMap().getIS_ANSWER())) {
                    checkedBean.setRightAns(StudyConstants.OPTS[m]);
                }
            }
        }
    }

    /**
     * 1 提交成功: 标出对错; 2 再做一次: 清除选择
     */
    @Subscriber(tag = "StudyVideoTopic")
    private void updateWithTag(StudyVideoTopicEvent event) {
        // Events can arrive when initData skipped setup; with no adapter there is nothing to mark
        // or reset.
        if (mAdapter == null) {
            return;
        }
        // Only the adapter's display changes; the answer record is left untouched by both events.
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
        // Returns true because updateWithTag must receive the "StudyVideoTopic" events.
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
