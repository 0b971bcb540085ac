/*
 * Shows one true/false question in a video study screen and records the user's choice into an
 * answer bean. initData reads a topic bean and an answer bean from the arguments. initMView then
 * builds the list, creates mAdapter and installs a tap handler that writes the choice, its
 * correctness and its option label into the answer bean. initMData fills mAdapter, so it must run
 * after initMView, and it also stores the correct option's label. Events tagged "StudyVideoTopic"
 * tell the adapter to reveal correctness or clear the selection.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicWhetherAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

/**
 * 是非题
 */
public class StudyVideoWhetherFragment extends BaseFragment {
    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Keeps the inflated root so that later view creations reuse the same tree and its bound
     * fields instead of inflating again.
     */
    private View mView;
    private StudyVideoTopicWhetherAdapter mAdapter;
    private StudyVideoTopicCheckedBean checkedBean;
    private StudyVideoTopicOptionBean topicOptBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On reuse, the cached root is detached from its old parent first, because Android refuses
        // to add a view that already has a parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_studyvideo_whether, container, false);

        return mView;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Both beans come only from these argument keys; without arguments they stay null, and
            // initMView dereferences both.
            topicOptBean = getArguments().getParcelable("TopicOption");
            checkedBean = getArguments().getParcelable("Checked");
        }

        // The order matters: initMView creates mAdapter and initMData then hands it the options.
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
        mAdapter = new StudyVideoTopicWhetherAdapter();
        recyclerView.setAdapter(mAdapter);
        // Stamps the answer record with the question's store id before any tap can change its
        // other fields.
        checkedBean.setTopicId(topicOptBean.getTopicBean().getQASTORE_ID());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter updates check state first, so the isChecked read below sees the
                // state after this tap.
                mAdapter.notifyCheckState(position);
                StudyVideoMapOptionBean mapOptionBean = mAdapter.getItem(position);
                // A checked option records its id, "Y" or "N" from its IS_ANSWER flag, and its
                // label; an unchecked one clears the answer and label and counts as wrong.
                if (mapOptionBean.getMap().isChecked()) {
                    checkedBean.setAnswer(mAdapter.getItem(position).getMap().getOPTION_ID());
                    if (mAdapter.getItem(position).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setIsRight("Y");
                    } else {
                        checkedBean.setIsRight("N");
                    }
                    // The label is looked up by list position, so a tap at position 1 stores
                    // OPTS[1]; positions must stay within the OPTS array.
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
        if (topicOptBean != null) {
            questionType.setText("是非题");
            if (topicOptBean.getTopicBean() != null) {
                if (!TextUtils.isEmpty(topicOptBean.getTopicBean().getQASTORE_CONTENT())) {
                    // The question text is rendered from HTML; an empty or null text leaves the
                    // view unchanged.
                    RichText.fromHtml(topicOptBean.getTopicBean().getQASTORE_CONTENT()).into(questionContent);
                }
            }
            // Options are loaded only when the list is non-empty; the loop then stores the label
            // of each option flagged "Y", so with several flagged the last one wins, and a "Y" at
            // index 0 stores OPTS[0].
            if (topicOptBean.getOptions() != null && topicOptBean.getOptions().size() != 0) {
                mAdapter.setNewData(topicOptBean.getOptions());
                for (int m = 0; m < topicOptBean.getOptions().size(); m++) {
                    if (topicOptBean.getOptions().get(m).getMap().getIS_ANSWER().equals("Y")) {
                        checkedBean.setRightAns(StudyConstants.OPTS[m]);
                    }
                }
            }
        }
    }

    /**
     * Event type 1 makes the adapter show correctness and type 2 clears the selections; any other
     * type is ignored.
     */
    @Subscriber(tag = "StudyVideoTopic")
    private void updateWithTag(StudyVideoTopicEvent studyVideoTopicEvent) {
        if (studyVideoTopicEvent.getEventType() == 1) {
            mAdapter.checkCorrect();
        } else if (studyVideoTopicEvent.getEventType() == 2) {
            mAdapter.resetChecked();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
