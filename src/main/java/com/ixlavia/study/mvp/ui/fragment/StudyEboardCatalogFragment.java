/*
 * Shows a catalog of electronic-board activities and opens the chosen one. The list comes from the
 * "ActList" argument on first load and can later be replaced by a StudyEboarStateEvent. A tap, or
 * a "VIDEO_ACT_TOPIC" event naming a position, launches that activity through StudyGotoActTool.
 * isCanSkip guards the event path: after any launch it stays false until onResume, so topic events
 * arriving in between are ignored, and topic events never launch an item whose PRO_OVER is "Y".
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.event.GsyVideoActTopicEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;
import com.ixlavia.study.mvp.ui.adapter.StudyEboardCatalogAdapter;
import com.ixlavia.study.mvp.ui.event.StudyEboarStateEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.utils.StudyGotoActTool;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 电子板块目录
 */
public class StudyEboardCatalogFragment extends BaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    private View mView;
    private String mTaskId;
    private StudyEboardCatalogAdapter mAdapter;
    /**
     * True at start and after onResume, false after every launch; only the topic-event handler
     * reads it.
     */
    private boolean isCanSkip = true;

    /**
     * Nothing is injected and no presenter is used.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this fragment re-enables launches from topic events.
        isCanSkip = true;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 如果mView已经存在则直接返回, 否则实例化mView
        if (null == mView) {
            mView = inflater.inflate(R.layout.study_fragment_eboard_catalog, container, false);
        } else {
            // A reused view may still sit in its old container and must be detached before it is
            // returned and added again.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initMView();
        getMData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    private void initMView() {
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StudyEboardCatalogAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps ignore isCanSkip and PRO_OVER, so finished items can still be opened by
                // hand; the tapped position is then posted to "StudyVideoChangeSkipState" and
                // topic launches are blocked until onResume.
                StudyEboardActBean bean = (StudyEboardActBean) mAdapter.getData().get(position);
                new StudyGotoActTool().gotoAct(getContext(), bean.getACT_NAME(), bean.getACT_ID(), mTaskId, bean.getACT_TYPE_ID(), bean.getACT_TYPE_NAME(), bean.getPRO_OVER(), 2);
                EventBus.getDefault().post(new StudyVideoChangeSkipStateEvent(position), "StudyVideoChangeSkipState");
                isCanSkip = false;
            }
        });
    }

    /**
     * mTaskId is read here, so without arguments it stays null for every launch and the loading
     * layout keeps its current state.
     */
    private void getMData() {
        if (getArguments() != null) {
            ArrayList<StudyEboardActBean> actBeans = getArguments().getParcelableArrayList("ActList");
            mTaskId = getArguments().getString("TaskId");
            if (actBeans != null && actBeans.size() != 0) {
                mAdapter.setNewData(actBeans);
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
    }

    /**
     * The event's position is used directly as an index into the adapter data, so it must be a
     * valid index there.
     */
    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        if (event != null && isCanSkip) {
            int position = event.getPosition();
            StudyEboardActBean bean = (StudyEboardActBean) mAdapter.getData().get(position);
            // For an item with PRO_OVER "Y" nothing happens and isCanSkip stays true, so a later
            // event can still launch another item.
            if (bean.getPRO_OVER() != null && bean.getPRO_OVER().equals("Y")) {
                return;
            }
            new StudyGotoActTool().gotoAct(getContext(), bean.getACT_NAME(), bean.getACT_ID(), mTaskId, bean.getACT_TYPE_ID(), bean.getACT_TYPE_NAME(), bean.getPRO_OVER(), 2);
            isCanSkip = false;
        }
    }

    /**
     * A non-empty list replaces the current items; a null or empty list, or a missing adapter,
     * shows the empty state instead.
     */
    @Subscriber(tag = "StudyEboarState")
    private void updateWithTag(StudyEboarStateEvent event) {
        if (event != null) {
            if (event.getActList() != null && event.getActList().size() > 0 && mAdapter != null) {
                mAdapter.setNewData(event.getActList());
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


}
