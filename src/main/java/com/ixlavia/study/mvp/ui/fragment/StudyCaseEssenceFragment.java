/*
 * Shows the essence list handed in through the arguments. Nothing is fetched here, the event bus
 * is off and loadData does nothing. The inflated view and the adapter are cached in fields, so
 * when the fragment's view is created again the same view and list are reused instead of being
 * rebuilt.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceBean;
import com.ixlavia.study.mvp.ui.activity.StudyCaseEssenceDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCaseEssenceAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 案例分析的精华 Tab. 列表由案例分析界面随案例一起取得, 以参数 "EssenceList" 传入;
 * 点一条打开精华分析详情.
 */
public class StudyCaseEssenceFragment extends BaseFragment {

    private View mView;
    private RecyclerView recyclerView;
    private LoadingLayout loading;
    private StudyCaseEssenceAdapter mAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to its old parent; Android lets a view have only one
        // parent, so it is detached before being returned again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_case_student, container, false);
        recyclerView = mView.findViewById(R.id.recyclerView);
        loading = mView.findViewById(R.id.loading);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On a reused view the adapter already exists, so setup is skipped; running it again would
        // add a second divider and reset the list.
        if (mAdapter != null) {
            return;
        }
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StudyCaseEssenceAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped essence bean goes to the detail screen as a Parcelable under
                // "CaseEssenceData".
                bundle.putParcelable("CaseEssenceData", mAdapter.getItem(position));
                Intent intent = new Intent(mContext, StudyCaseEssenceDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ArrayList<StudyCaseEssenceBean> list = getArguments() != null ? getArguments().<StudyCaseEssenceBean>getParcelableArrayList("EssenceList") : null;
        // Missing arguments, a missing list or an empty list all show the empty state.
        if (list != null && list.size() != 0) {
            mAdapter.setNewData(list);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * No event subscriptions; the list changes only through the arguments.
     */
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
