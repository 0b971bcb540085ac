/*
 * Shows a course's chapter catalogue in a vertical list and opens the study module for a tapped
 * chapter. initData reads the course id, builds the adapter and asks the injected presenter for
 * catalogue data. The View callbacks addCatalogData, catalogEmptyView and addError fill the
 * adapter and switch the LoadingLayout between content and error. A chapter tap fetches
 * StudyService from ARouter, initialises it from the stage bean kept by addCatalogData, opens the
 * chapter and sets needNotify, so the next onResume refreshes the adapter's labels once. A
 * "StudyDone" event on the event bus logs the study service out.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseCatalogueComponent;
import com.ixlavia.ouc.di.module.CourseCatalogueModule;
import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueFirstBean;
import com.ixlavia.ouc.mvp.model.bean.CourseStageBean;
import com.ixlavia.ouc.mvp.presenter.CourseCataloguePresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CourseIndexCatalogueAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CourseCatalogueFragment extends BaseFragment<CourseCataloguePresenter> implements CourseCatalogueContract.View {

    public static final String EXTRA_COURSEID = "Extra_CourseId";

    @BindView(R.id.layoutCourseCatalogue)
    LinearLayout mLayoutCourseCatalogue;
    @BindView(R.id.recyclerViewCourseCatalogue)
    RecyclerView mRecyclerViewCourseCatalogue;

    /**
     * Stage data from the last non-empty addCatalogData call; the chapter click handler reads its
     * class, course, term-course and rec ids from it when initialising StudyService.
     */
    private CourseStageBean mCourseStageBean;

    /**
     * Inflated root view, kept across view re-creation so initView can hand back the same tree
     * instead of inflating a new one.
     */
    private View mView;
    private String courseId;

    private CourseIndexCatalogueAdapter mCatalogueAdapter;

    @BindView(R.id.loading)
    LoadingLayout mLoading;

    private StudyService studyService;

    /**
     * Set after a chapter is opened; onResume consumes it, so returning from the study screen
     * refreshes the labels once and later resumes do nothing.
     */
    private boolean needNotify;

    /**
     * The course id travels in the arguments Bundle under EXTRA_COURSEID, so it survives the
     * fragment being re-created; initData reads it back.
     */
    public static CourseCatalogueFragment newInstance(String courseId) {
        CourseCatalogueFragment courseCatalogueFragment = new CourseCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, courseId);
        courseCatalogueFragment.setArguments(bundle);
        return courseCatalogueFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around this view and injects it, which supplies mPresenter; getData
        // does nothing until this has run.
        DaggerCourseCatalogueComponent.builder().appComponent(appComponent).courseCatalogueModule(new CourseCatalogueModule(this)).build().inject(this);


    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to the container of an earlier view; Android rejects
        // adding a view that already has a parent, so it is detached before being returned.
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_course_catalogue, container, false);
        return mView;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With "" as the default, courseId is never null once arguments exist; it stays null
            // only when the fragment has no arguments.
            courseId = getArguments().getString(EXTRA_COURSEID, "");
        }

        initCatalogueAdapter();

        // In the error state the LoadingLayout's retry button repeats the same catalogue request.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getData();
    }


    @Override
    protected void loadData() {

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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only when the adapter exists, so a resume before
        // initCatalogueAdapter keeps the refresh pending for a later resume.
        if(needNotify){
            if(mCatalogueAdapter!=null){
                mCatalogueAdapter.showLabel();
                needNotify=false;
            }
        }
    }

    @Override
    public void addCatalogData(List<CourseCatalogueFirstBean> mCoursePlanBeans, CourseStageBean mCourseStageBean) {
        // A null or empty list goes to the empty view; the stage bean is stored only alongside
        // real data, so an empty reply leaves the previous bean in place.
        if (mCoursePlanBeans != null && mCoursePlanBeans.size() > 0) {
            this.mCourseStageBean = mCourseStageBean;
            mCatalogueAdapter.setNewData(generateData(mCoursePlanBeans));
            mCatalogueAdapter.showLabel();
            mLoading.showContent();
        } else catalogEmptyView();
    }

    @Override
    public void catalogEmptyView() {
        // The empty layout is inflated without a parent and handed to the adapter, which shows it
        // in place of rows; showContent is still needed so the LoadingLayout reveals the list that
        // holds it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_homework_empty, null);
        TextView txtHint = (TextView) inflate.findViewById(R.id.txtHint);
        ImageView imgShow = (ImageView) inflate.findViewById(R.id.imgShow);
        txtHint.setText("暂无内容");
        imgShow.setImageResource(R.mipmap.study_final_end_of_school);
        mCatalogueAdapter.setEmptyView(inflate);
        mLoading.showContent();
    }

    @Override
    public void addError() {
        // Switches to the error state, whose retry button calls getData again.
        mLoading.showError();
    }

    private void getData() {
        // mPresenter is null until setupFragmentComponent has injected it; the request is skipped
        // rather than failing.
        if(mPresenter !=null){
            mPresenter.getCatalogInfo(User.Instance().getStudentId(),courseId);
        }
    }


    private ArrayList<MultiItemEntity> generateData(List<CourseCatalogueFirstBean> planBeans) {
        // Copies the beans into a new list typed as MultiItemEntity, which compiles only because
        // CourseCatalogueFirstBean is a MultiItemEntity; the adapter therefore gets its own list,
        // separate from the one passed in.
        ArrayList<MultiItemEntity> catalogueArrayList = new ArrayList<>(planBeans);
        return catalogueArrayList;
    }


    private void initCatalogueAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerViewCourseCatalogue.setLayoutManager(linearLayoutManager);
        mCatalogueAdapter = new CourseIndexCatalogueAdapter(mContext);
        mRecyclerViewCourseCatalogue.setAdapter(mCatalogueAdapter);
        mCatalogueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fristLayout) {
                    // The service is looked up lazily on the first chapter tap and reused
                    // afterwards; updateWithTag relies on it being non-null only after such a tap.
                    if (studyService == null) {
                        studyService = (StudyService) ARouter.getInstance().navigation(StudyService.class);
                    }
                    CourseCatalogueFirstBean catalogueFirstBean = (CourseCatalogueFirstBean) mCatalogueAdapter.getItem(position);
                    // initStudy runs on every tap before gotoStudySection, passing the stage
                    // bean's ids together with the current user's id and name, so the service
                    // holds this course's data when the chapter opens.
                    studyService.initStudy(mCourseStageBean.getClassId(),
                            mCourseStageBean.getCourseId(),
                            mCourseStageBean.getTermcourseId(),
                            User.Instance().getStudentId(),
                            User.Instance().getName(),
                            mCourseStageBean.getKcmc(),
                            mCourseStageBean.getRecId(),
                            AppConstants.APP_ID,
                            AppConstants.APP_CODE);
                    studyService.gotoStudySection(mContext,catalogueFirstBean.getChapterId());
                    // Stores the opened chapter id in shared preferences under "ChapterId" and
                    // arms needNotify, so onResume calls showLabel after the user comes back.
                    SPUtils.getInstance().put("ChapterId",catalogueFirstBean.getChapterId());
                    needNotify=true;
                }
            }
        });
    }

    /**
     * Runs for bus events tagged "StudyDone" because useEventBus returns true; if no chapter was
     * ever opened there is no service to log out.
     */
    @Subscriber(tag = "StudyDone")
    private void updateWithTag(StudyDoneEvent event) {
        if(studyService!=null){
            studyService.studyLogout(mContext);
        }
    }

}
