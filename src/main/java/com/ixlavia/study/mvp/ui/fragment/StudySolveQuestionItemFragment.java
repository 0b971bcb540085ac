/*
 * Shows one tab of the teacher question list. The fType argument is passed to the presenter, which
 * answers with questionListDone or showError. The view and adapter are built once; a later
 * initData call only re-reads fType and returns. A "StudyQuestionRefresh" event reloads every tab
 * except fType 1. Tapping a row opens StudyQuestionDetailActivity with that question.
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
import com.ixlavia.study.di.component.DaggerStudySolveQuestionItemComponent;
import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.presenter.StudySolveQuestionItemPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 教师答疑的一个 Tab. 参数 "fType": 1 已解答, 2 未解答, 3 我的答疑. 点一个问题打开答疑详情.
 */
public class StudySolveQuestionItemFragment extends BaseFragment<StudySolveQuestionItemPresenter> implements StudySolveQuestionItemContract.View {

    private View mView;
    private RecyclerView recyclerView;
    private LoadingLayout loading;
    private StudyQuestionAdapter mAdapter;
    /**
     * This is 0 when there are no arguments or no "fType" key, because Bundle.getInt returns 0 for
     * a missing key.
     */
    private int fType;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudySolveQuestionItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view is detached from its old container first, since a view that has a parent
        // cannot be added elsewhere.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_solve_question_item, container, false);
        recyclerView = mView.findViewById(R.id.recyclerView);
        loading = mView.findViewById(R.id.loading);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // fType is read before the adapter guard, so a changed argument is stored, but that
            // path sends no new request.
            fType = getArguments().getInt("fType");
        }
        // This guard keeps a reused view from getting a second divider line, adapter and set of
        // listeners.
        if (mAdapter != null) {
            return;
        }
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StudyQuestionAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StudyQuestionDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole question row goes to the detail screen as a Parcelable under
                // "userQuestionBean".
                bundle.putParcelable("userQuestionBean", mAdapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view replaces the error view while the retried request runs.
                loading.showLoading();
                getMData();
            }
        });
        getMData();
    }

    private void getMData() {
        // If the presenter is not injected, no request is sent and the loading layout keeps its
        // current state.
        if (mPresenter != null) {
            mPresenter.getQuestionList(fType);
        }
    }

    @Override
    public void questionListDone(List<StudyQuestionMapBean> list) {
        // A null or empty list shows the empty view, and the adapter keeps its previous rows
        // behind it.
        if (list != null && list.size() != 0) {
            mAdapter.setNewData(list);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    /**
     * 提问成功后, 未解答与我的答疑重新加载
     */
    @Subscriber(tag = "StudyQuestionRefresh")
    private void updateWithTag(StudyRefreshEvent event) {
        // Tab 1 ignores the event. Every other value reloads, including 0 from missing arguments;
        // for example, fType 2 calls getQuestionList(2).
        if (fType != 1) {
            getMData();
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true subscribes this fragment to the event bus, which the refresh handler
        // above needs.
        return true;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
