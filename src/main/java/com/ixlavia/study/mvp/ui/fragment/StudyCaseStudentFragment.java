/*
 * Shows the student cases for one task in a RecyclerView inside a LoadingLayout. The task id,
 * activity id and activity type come from the fragment arguments and go to the injected presenter.
 * The presenter answers through caseStudentDone or showError, which switch the LoadingLayout
 * between content, empty and error. The root view is inflated once and reused, and the adapter
 * also serves as a flag that setup has run, so setup and the first request happen once per
 * instance. Tapping a row opens the detail activity with that row's item as a Parcelable extra.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyCaseStudentComponent;
import com.ixlavia.study.mvp.contract.StudyCaseStudentContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.ixlavia.study.mvp.presenter.StudyCaseStudentPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyCaseStudentDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCaseStudentAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

public class StudyCaseStudentFragment extends BaseFragment<StudyCaseStudentPresenter> implements StudyCaseStudentContract.View {

    /**
     * Both views are assigned from ids in the inflated layout by
     * StudyCaseStudentFragment_ViewBinding, and are set back to null when it unbinds.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Read from the ActId, ActType and TaskId arguments in initData. All three stay null when no
     * arguments were set, and they are passed to the presenter as they are.
     */
    private String actId;
    private String actType;
    private String taskId;

    /**
     * Created only in initMView. A non-null value tells initData that setup has already run.
     */
    private StudyCaseStudentAdapter mAdapter;
    /**
     * Root view kept across view recreation so the same inflated hierarchy and its bound children
     * are reused.
     */
    private View mView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment,
        // which supplies the mPresenter that getMData calls.
        DaggerStudyCaseStudentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A reused root may still be attached to its old container, and a view can have only one
        // parent, so it is detached before it is returned for the new container.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = layoutInflater.inflate(R.layout.study_fragment_case_student, viewGroup, false);
        }
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are read again on every call, so new ids are stored even when the early return
        // below skips setup.
        if(getArguments()!=null){
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }

        // Prevents a second setup on a reused view, which would add another divider decoration,
        // replace the adapter and send another request.
        if (mAdapter != null) {
            return;
        }
        initMView();
        getMData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 获取活动列表
     * @param bean
     */
    @Override
    public void caseStudentDone(StudyCaseStudentListBean bean) {
        // A null list and an empty list both show the empty state. Example: 3 items replace the
        // adapter data with 3 rows and then show the content.
        if(bean.getDataList()!=null && bean.getDataList().size()!=0){
            mAdapter.setNewData(bean.getDataList());
            loading.showContent();
        }else{
            loading.showEmpty();
        }

    }

    @Override
    public void showError() {
        loading.showError();
    }

    /**
     * 初始化
     */
    private void initMView() {
        // Retry puts the layout back into loading and repeats the request with the stored ids, and
        // the answer again comes through caseStudentDone or showError.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getMData();
            }
        });

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        // A one-pixel, opaque light grey divider between rows.
        StudyDividerLine studyDividerLine = new StudyDividerLine(1);
        studyDividerLine.setSize(1);
        studyDividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(studyDividerLine);
        mAdapter = new StudyCaseStudentAdapter(mContext,imageLoader);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each adapter item must be Parcelable, because it is cast before it is stored
                // under CaseStudentData for the detail activity.
                bundle.putParcelable("CaseStudentData", (Parcelable) mAdapter.getItem(position));
                Intent intent = new Intent(mContext, StudyCaseStudentDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getMData() {
        // Before injection mPresenter is null, so no request is made and the layout keeps its
        // current state.
        if (mPresenter != null) {
            mPresenter.getCaseStudent(taskId,actId,actType);
        }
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

}
