/*
 * Lists a course's homework tasks and routes a tapped task either to an explanation dialog or into
 * the study module. initData reads four ids from the arguments, sets up the adapter and fetches
 * the list through the injected presenter, while addHomeworkData and homeworkEmptyView fill the
 * adapter or its empty view. A "StudyDone" event logs the study service out and sets needRefresh,
 * which makes onResume fetch again. While that flag is set, showLoading and hideLoading open and
 * close a loading dialog, and hideLoading clears the flag again.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonres.statistics.StatisticsTool;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.study.service.StudyService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseHomeworkComponent;
import com.ixlavia.ouc.di.module.CourseHomeworkModule;
import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;
import com.ixlavia.ouc.mvp.model.bean.HomeworkBean;
import com.ixlavia.ouc.mvp.presenter.CourseHomeworkPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CourseIndexHomeworkAdapter;
import com.ixlavia.ouc.mvp.ui.event.CourseIndexTabChangeEvent;
import com.ixlavia.ouc.widget.ReqDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CourseHomeworkFragment extends BaseFragment<CourseHomeworkPresenter> implements CourseHomeworkContract.View {

    /**
     * Argument key for the course id; the other three ids are stored under the literal keys
     * "termCourseId", "classId" and "gradeId", which initData must read back unchanged.
     */
    public static final String EXTRA_COURSE_ID = "Extra_CourseId";


    @BindView(R.id.layoutTiShi)
    RelativeLayout layoutTiShi;
    @BindView(R.id.layoutHomework)
    LinearLayout mLayoutHomework;
    @BindView(R.id.recyclerViewHomework)
    RecyclerView mRecyclerViewHomework;

    private View mView;

    private String courseId;
    private String termCourseId;
    private String classId;
    private String gradeId;

    private CourseIndexHomeworkAdapter mHomeworkAdapter;

    private StudyService studyService;

    /**
     * Raised by the "StudyDone" event and cleared only by hideLoading; until it is cleared every
     * onResume repeats the request.
     */
    private boolean needRefresh;

    public static CourseHomeworkFragment newInstance(String courseId, String termCourseId, String classId, String gradeId) {
        CourseHomeworkFragment courseHomeworkFragment = new CourseHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSE_ID, courseId);
        bundle.putString("termCourseId", termCourseId);
        bundle.putString("classId", classId);
        bundle.putString("gradeId", gradeId);
        courseHomeworkFragment.setArguments(bundle);
        return courseHomeworkFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseHomeworkComponent.builder().appComponent(appComponent).courseHomeworkModule(new CourseHomeworkModule(this))
                .build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still sit in the parent of an earlier view, and Android refuses a
        // child that already has a parent, so it is detached before being reused.
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_course_homework, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every id defaults to "", so none is null once arguments exist; without arguments all
        // four stay null.
        if (getArguments() != null) {
            courseId = getArguments().getString(EXTRA_COURSE_ID, "");
            termCourseId = getArguments().getString("termCourseId", "");
            classId = getArguments().getString("classId", "");
            gradeId = getArguments().getString("gradeId", "");

        }

        initHomeworkAdapter();


        getData();
    }

    @Override
    public void showLoading() {
        // The first load shows no dialog; only a refetch after a finished study session does,
        // because only then is needRefresh true.
        if (needRefresh) {
            disPlayLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Clearing the flag here ends the refresh cycle, so the following onResume does not fetch
        // again.
        if (needRefresh) {
            closeLoading();
            needRefresh = false;
        }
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
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // needRefresh is true only after a "StudyDone" event, so coming back from a finished
        // homework reloads the list with its new state.
        if (needRefresh) {
            getData();
        }
    }

    @OnClick({R.id.layoutTiShi})
    public void onViewClicked() {
        // Hides the hint banner for the rest of this view's life; nothing in this class shows it
        // again.
        layoutTiShi.setVisibility(View.GONE);
    }


    @Override
    public void addHomeworkData(List<HomeworkBean> mHomeworks, boolean status) {
        // status false puts the "unopen" layout into the adapter's empty view and leaves the
        // current rows as they are; status true with a null or empty list uses the empty layout
        // instead.
        if (status) {
            if (mHomeworks != null && mHomeworks.size() > 0) {
                mHomeworkAdapter.setNewData(mHomeworks);
            } else homeworkEmptyView();
        } else {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_homework_unopen, null);
            mHomeworkAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void homeworkEmptyView() {
        // The empty layout is inflated without a parent because the adapter attaches it itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_homework_empty, null);
        mHomeworkAdapter.setEmptyView(inflate);
    }


    @Override
    public void dynaDone() {

    }


    private void getData() {
        if (mPresenter != null) {
            // The user's student id is passed with gradeId and courseId, and "" for the last
            // argument; mPresenter is null before injection, in which case nothing is requested.
            mPresenter.getHomeworkList(User.Instance().getStudentId(), gradeId, courseId, "");
        }
    }

    private void initHomeworkAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewHomework.setLayoutManager(linearLayoutManager);
        mHomeworkAdapter = new CourseIndexHomeworkAdapter();
        mRecyclerViewHomework.setAdapter(mHomeworkAdapter);
        mHomeworkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeworkBean item = mHomeworkAdapter.getItem(position);
                if (mPresenter != null) {
                    // This presenter call is made for every tapped item, whatever its open status,
                    // before the branch below.
                    mPresenter.dynaMogoTodb(termCourseId,classId,User.Instance().getStudentId(),item.getTaskId());
                }

                // Open status "0" never reaches the study module; it shows the explanation dialog
                // only when there is explain text, so a closed task with empty text does nothing
                // when tapped.
                if ("0".equals(item.getOpenStatus())) {
                    if (!TextUtils.isEmpty(item.getOpenExplain())) {
                        ReqDialog reqDialog = new ReqDialog(getActivity(), item.getOpenExplain(), "温馨提示", "去学习");
                        reqDialog.setOnReqEventListener(new ReqDialog.OnReqEventListener() {
                            @Override
                            public void onEnter() {
                                // Choosing the dialog's enter action posts
                                // CourseIndexTabChangeEvent(1) with the tag "CourseIndexTabChange"
                                // instead of opening anything here.
                                EventBus.getDefault().post(new CourseIndexTabChangeEvent(1), "CourseIndexTabChange");
                            }
                        });
                        reqDialog.show();
                    }
                } else {
                    if (studyService == null) {
                        // Looked up lazily on the first open task and reused afterwards;
                        // updateWithTag logs out only when this lookup has happened.
                        studyService = (StudyService) ARouter.getInstance().navigation(StudyService.class);
                    }
                    StatisticsTool statisticsTool = new StatisticsTool();
                    // A null or empty act name or choose id is sent as "", so the statistics call
                    // never receives null for those two values; the event code is "C015".
                    statisticsTool.addData(getContext(), User.Instance().getName(), item.getActId(),
                            "参与作业次数", TextUtils.isEmpty(item.getActName()) ? "" : item.getActName(), "C015"
                            , TextUtils.isEmpty(item.getChooseId()) ? "" : item.getChooseId());

                    // initStudy gets this item's class, course and term-course ids, its choose id
                    // and the current user before gotoAct runs, so the activity opens with the
                    // tapped task's data.
                    studyService.initStudy(
                            item.getClassId(),
                            item.getCourseId(),
                            item.getTermcourseId(),
                            User.Instance().getStudentId(),
                            User.Instance().getName(),
                            item.getCourseName(),
                            item.getChooseId(),
                            AppConstants.APP_ID,
                            AppConstants.APP_CODE);
                    studyService.gotoAct(getContext(),
                            item.getActName(),
                            item.getActId(),
                            item.getTaskId(),
                            item.getActTypeId(),
                            item.getActName(),
                            item.getProOver(),
                            1);
                }
            }
        });
    }

    @Subscriber(tag = "StudyDone")
    private void updateWithTag(StudyDoneEvent event) {
        if(studyService!=null){
            studyService.studyLogout(mContext);
        }
        needRefresh = true;
    }

}
