/*
 * Shows a student's courses for one term, with a popup list for picking the term, and checks
 * enrollment status before any course tap opens study, preview, retake or notice flows.
 * CoursePresenter answers through the View callbacks courseTypeSuccess, courseSuccess, infoStatus,
 * loadAddressList, tbaConfirmDone and onRepairSuccess. CourseManager is shared state: it caches
 * the term list, the course list of each term under a sign key, the last enrollment status and the
 * learnability flag. initView must run before initData, and inside initData initMView must run
 * before initMData, because initMData reads popAdapter. A tap made while the status is unknown is
 * remembered in mLastSelect so infoStatus can replay it once the status is confirmed.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.Md5Tool;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseComponent;
import com.ixlavia.ouc.mvp.contract.CourseContract;
import com.ixlavia.ouc.mvp.model.bean.AddressDataBean;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.presenter.CoursePresenter;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.NotPayStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.ixlavia.ouc.mvp.ui.adapter.CoursePopAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.NewCourseAdapter;
import com.ixlavia.ouc.widget.AddressTipDialog;
import com.ixlavia.ouc.widget.CoursePassDialog;
import com.ixlavia.ouc.widget.CourseRebuildDialog;
import com.ixlavia.ouc.widget.CourseRegisterDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Description: <课程列表页><br>
 */

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.refresh_course)
    SwipeRefreshLayout refreshCourse;
    @BindView(R.id.courseTotal)
    TextView courseTotal;
    @BindView(R.id.courseDone)
    TextView courseDone;
    @BindView(R.id.scoreTotal)
    TextView scoreTotal;
    @BindView(R.id.scorePoint)
    TextView scorePoint;

    /**
     * Root view kept across initView calls, so a recreated view reuses this inflated layout
     * instead of inflating a new one.
     */
    private View mView;
    private NewCourseAdapter mAdapter;
    /**
     * Term list for the popup; its getCurrentItem is read as the selected term by initMData,
     * onRefresh, onRepairSuccess and entryOrNot.
     */
    private CoursePopAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Content view of popupWindow, inflated once together with mView and wired up in initMView.
     */
    private View popCourse;
    private UserBean userBean;
    /**
     * Course position tapped while the status was missing or stale, or -1 for none; infoStatus
     * passes it to handleSelect after a confirmed result and then resets it to -1.
     */
    private int mLastSelect = -1;
    /**
     * When true, the next course tap asks for the status again instead of trusting the cached one;
     * set after an approved but unconfirmed audit and after tbaConfirmDone, cleared at the start
     * of every infoStatus.
     */
    private boolean refreshStatus = false;

    private CoursePassDialog mCoursePassDialog;//完成项目弹框
    private CourseRegisterDialog mCourseRegisterDialog; //已报名弹框
    private CourseRebuildDialog mCourseRebuildDialog; //未通过弹框


    public static CourseFragment newInstance() {
        return new CourseFragment();

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Injects this fragment as the contract View, which is how mPresenter gets set.
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing root view is first detached from its old parent; returning a view that still
        // has a parent would throw IllegalStateException when it is added again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // Runs only on first creation, so both layouts are inflated and the entry log is
            // recorded once per fragment instance.
            mView = inflater.inflate(R.layout.fragment_course, container, false);
            popCourse = inflater.inflate(R.layout.layout_course_type, null);
            //记录进入学习日志
            DataStatisticsHelper.getInstance().recordLogs("app_profession_profession_span");
        }
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before initMData, which passes its sid to every term and course request.
        userBean = User.Instance().getUserBean();
        // initMView creates popAdapter and mAdapter, which initMData and the callbacks
        // dereference, so this order cannot be swapped.
        initMView();
        initMData();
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


    @Override
    public void onDestroy() {
        // Clears the shared learnability flag so a 4, 5 or 6 status set here does not carry over
        // after this fragment is gone.
        CourseManager.getInstance().setCanLearn(0); //修改可学
        super.onDestroy();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Drops only the cached courses of the selected term, so the getCourseByTerm call inside
        // initMData misses the cache and asks the presenter again; the term list stays cached.
        if (CourseManager.getInstance().hasTerm() && popAdapter != null && popAdapter.getCurrentItem() != null && userBean != null) {
            TermBean item = popAdapter.getCurrentItem();
            String sign = CourseManager.getInstance().getSign(userBean.getSid(), item.getSemester(), item.getTermId());
            CourseManager.getInstance().removeCourse(sign);
        }
        initMData();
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
    public void setData(Object data) {

    }

    /**
     * Routes on the status type string: "0" walks the review fields, "1" opens the overdue page,
     * "2" shows a withdrawn notice, "4" and "5" block learning, "6" starts the address check. Any
     * other type changes nothing but clears refreshStatus.
     */
    @Override
    public void infoStatus(CheckStateBean responseBean) {
        refreshStatus = false;
        if (responseBean.getType().equals("0")) {
            CheckStateSonBean status = responseBean.getContent();
            if (status != null) {
                // Only perfectStatus "1" counts as filled in; then auditState "0" means rejected,
                // "1" means approved, and any other value, empty included, is treated as waiting.
                if (!TextUtils.isEmpty(status.getPerfectStatus()) && status.getPerfectStatus().equals("1")) {
                    //有填写过信息
                    if (!TextUtils.isEmpty(status.getAuditState()) && "0".equals(status.getAuditState())) {
                        stateUnPass(status);
                    } else if (!TextUtils.isEmpty(status.getAuditState()) && "1".equals(status.getAuditState())) {
                        // Approval counts only when isConfirm is "1"; that marks the status valid
                        // so later taps pass the gate in initMView and go straight to
                        // handleSelect.
                        if (!TextUtils.isEmpty(status.getIsConfirm()) && status.getIsConfirm().equals("1")) {
                            CourseManager.getInstance().setStatus(true);

                            // Example: tapping row 3 with no cached status stores mLastSelect = 3;
                            // a confirmed result here opens row 3 and sets mLastSelect back to -1.
                            if (mLastSelect >= 0) {
                                handleSelect(mLastSelect);
                                mLastSelect = -1;
                            }


                        } else {
                            //审核通过但未确认
                            refreshStatus = true;
                            // Dropping the cached state and leaving refreshStatus true makes the
                            // next course tap query the status again after the user confirms on
                            // the success page.
                            CourseManager.getInstance().removeCourseState();
                            ArmsUtils.startActivity(CheckStateSuccessActivity.class);
                        }

                    } else {
                        stateWait();
                    }
                } else {
                    stateStepInfo();
                }
            }
        } else if (responseBean.getType().equals("1")) {
            //已交费过期
            CheckStateSonBean status = responseBean.getContent();
            // Only isOverdue "1" opens the page; showOverDue reads its extra from the status
            // cached in CourseManager, not from this response.
            if (status != null && status.getIsOverdue().equals("1")) {
                showOverDue();
            }

        } else if (responseBean.getType().equals("2")) {
            //已经退学
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("你已经退学，无法进入学习！")
                    .btnNum(1).btnText("确定")
                    .show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            });
        } else if (responseBean.getType().equals("4")) {

            showCannotLearn(4);
            // Stored so that later taps are stopped by the 4 or 5 check in initMView with the same
            // dialog, without another status request.
            CourseManager.getInstance().setCanLearn(4); //修改可学

        } else if (responseBean.getType().equals("5")) {

            showCannotLearn(5);
            CourseManager.getInstance().setCanLearn(5); //修改可学

        } else if (responseBean.getType().equals("6")) {
            if (mPresenter != null) {
                // The presenter's reply comes back in loadAddressList; flag 6 is not among the
                // values the tap handler blocks.
                mPresenter.loadAddressList(userBean.getStudentId());
            }
            CourseManager.getInstance().setCanLearn(6); //修改可学
        }

    }


    /**
     * Three outcomes: a null bean is ignored; an empty list or a list with no default address
     * shows a non-cancellable dialog leading to the address page; a default address shows
     * AddressTipDialog with edit and confirm actions.
     */
    @Override
    public void loadAddressList(AddressGsonBean bean) {

        if (bean == null) return;

        if (bean.getAddressList() == null || bean.getAddressList().size() == 0) {

            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("亲爱的同学你好！为了你顺利收到教材，请添加收货地址并设置为默认地址").btnNum(1).btnText("添加收货地址")
                    .show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", userBean.getStudentId());
                    ARouter.getInstance().build("/learn/LearnAddressActivity").with(bundle).navigation(getActivity());
                }
            });
            return;
        }


        boolean default_apply = false;
        AddressDataBean defaultAddress = null;
        // Stops at the first address flagged "1", so with several flagged addresses only the first
        // is shown.
        for (AddressDataBean address : bean.getAddressList()) {
            if (address.getIsDefualt().equals("1")) {
                defaultAddress = address;
                default_apply = true;
                break;
            }
        }


        if (default_apply) {
            final AddressTipDialog addressTipDialog = new AddressTipDialog(getContext(), defaultAddress,
                    new AddressTipDialog.AddressTipDialogListener() {
                        @Override
                        public void addAddressClick() {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_ID", userBean.getStudentId());
                            ARouter.getInstance().build("/learn/LearnAddressActivity").with(bundle).navigation(getActivity());
                        }

                        @Override
                        public void sureAddressClick() {
                            if (mPresenter != null) {
                                // Confirming the default address goes to the presenter; its
                                // completion arrives in tbaConfirmDone.
                                mPresenter.tbaConfirm(userBean.getStudentId());
                            }
                        }
                    });

            addressTipDialog.setCanceledOnTouchOutside(true);
            addressTipDialog.show();
        } else {

            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("亲爱的同学你好！为了你顺利收到教材，请添加收货地址并设置为默认地址").btnNum(1).btnText("添加收货地址")
                    .show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", userBean.getStudentId());
                    ARouter.getInstance().build("/learn/LearnAddressActivity").with(bundle).navigation(getActivity());
                }
            });

        }
    }

    @Override
    public void tbaConfirmDone() {
        // Only marks the status as stale; the next course tap then requests a fresh status instead
        // of acting on the old one.
        refreshStatus = true;
    }

    /**
     * 课程学期
     *
     * @param typeBean
     */
    @Override
    public void courseTypeSuccess(TermWrapperBean typeBean) {
        // Input comes either from the presenter or from CourseManager's cached term list via
        // initMData; a missing list or current term shows the empty state and stops the spinner.
        if (typeBean == null || typeBean.getAllTerm() == null) {
            loading.showEmpty();
            onRefreshComplete();
            return;
        }

        TermBean currentTerm = typeBean.getCurrentTerm();

        if (currentTerm != null) {
            titleBar.getCenterTextView().setText(currentTerm.getTermName());
            // Every term is unchecked first, so the current term ends up as the only checked entry
            // in the popup.
            for (TermBean term : typeBean.getAllTerm()) {
                term.setCheck(false);
            }
            currentTerm.setCheck(true);
            popAdapter.setNewData(typeBean.getAllTerm());
            // Loads the current term's courses, from cache when present, otherwise through the
            // presenter.
            getCourseByTerm(userBean.getSid(), currentTerm.getSemester(), currentTerm.getTermId());
        } else {
            loading.showEmpty();
            onRefreshComplete();
        }
    }

    @Override
    public void courseSuccess(TermCourseBean courseBean) {
        // The four summary counters are updated for any non-null bean, so a term with zero courses
        // still shows its totals; a null bean leaves the old values on screen.
        if (courseBean != null) {
            if (courseBean.getAllCourse() == null || courseBean.getAllCourse().size() == 0) {
                loading.showEmpty();
            } else {
                mAdapter.setNewData(courseBean.getAllCourse());
                loading.showContent();
            }
            courseTotal.setText(String.valueOf(courseBean.getTotalCourse()));
            courseDone.setText(String.valueOf(courseBean.getCompleteCourse()));
            scoreTotal.setText(String.valueOf(courseBean.getTotalCredit()));
            scorePoint.setText(String.valueOf(courseBean.getPassCredit()));
        } else {
            loading.showEmpty();
        }
        // Every path ends the pull-to-refresh spinner, whether the data came from the network or
        // the cache.
        onRefreshComplete();
    }

    @Override
    public void showError() {
        loading.showError();
        onRefreshComplete();
    }

    /**
     * After the retake request succeeds, the selected term's cached list is dropped so its changed
     * state is fetched on the next load, then the same position is opened through entryOrNot.
     */
    @Override
    public void onRepairSuccess(int position) {
        if (popAdapter.getCurrentItem() != null && userBean != null) {
            TermBean item = popAdapter.getCurrentItem();
            String sign = CourseManager.getInstance().getSign(userBean.getSid(), item.getSemester(), item.getTermId());
            CourseManager.getInstance().removeCourse(sign);
        }
        entryOrNot(position);
    }

    private void initMData() {
        // With a selected term, its courses load; with none, a cached term list is replayed
        // through courseTypeSuccess; otherwise the presenter is asked for terms, and that reply
        // also lands in courseTypeSuccess.
        if (popAdapter.getCurrentItem() == null) {

            if (CourseManager.getInstance().hasTerm()) {
                courseTypeSuccess(CourseManager.getInstance().getCourseTerm());
            } else {
                if (mPresenter != null) {
                    mPresenter.getCourseType(userBean.getSid());

                }
            }

        } else {
            getCourseByTerm(userBean.getSid(),
                    popAdapter.getCurrentItem().getSemester(),
                    popAdapter.getCurrentItem().getTermId());
        }
    }

    private void initMView() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the host activity; action 3 toggles the term popup under the
                // title bar.
                if (action == 2) {
                    getActivity().finish();
                } else if (action == 3) {

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return;
                    } else {
                        // popupWindow is assigned further down in this same method, before any
                        // click can reach this listener.
                        popupWindow.showAsDropDown(titleBar, 0, 0);
                    }
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes back through initMData, so any cached term or course data is reused
                // before the network is asked.
                loading.showLoading();
                initMData();
            }
        });

        // The popup is full screen width and half the screen height, e.g. 1080 by 960 on a 1080 by
        // 1920 screen; the focusable flag and a background drawable let outside touches and back
        // dismiss it.
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight() / 2;
        popupWindow = new PopupWindow(popCourse, width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        RecyclerView rvPopCourse = (RecyclerView) popCourse.findViewById(R.id.rv_pop_course);
        rvPopCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        popAdapter = new CoursePopAdapter();
        rvPopCourse.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ba, View view, int position) {
                //记录日志
                DataStatisticsHelper.getInstance().recordLogs("app_profession_select");
                // Moves the single check mark to the tapped term, updates the title, closes the
                // popup and loads that term, from cache when present.
                TermBean data = popAdapter.getItem(position);
                if (data == null) return;
                for (TermBean term : popAdapter.getData()) {
                    term.setCheck(false);
                }
                data.setCheck(true);
                titleBar.getCenterTextView().setText(data.getTermName());
                popupWindow.dismiss();

                getCourseByTerm(userBean.getSid(), data.getSemester(), data.getTermId());

                // Redraws the rows so the moved check mark is visible the next time the popup
                // opens.
                popAdapter.notifyDataSetChanged();
            }
        });

        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new NewCourseAdapter();
        rvCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ba, View view, int position) {
                // Tap gate, checked in order: status missing or stale, then isPay, then payment
                // overdue, then learnability 4 or 5, then status unconfirmed; only a tap that
                // passes all five reaches handleSelect. The first case saves the position and asks
                // for the status so infoStatus can replay the tap.
                if (!CourseManager.getInstance().hasCourseState() || refreshStatus) {
                    mLastSelect = position;
                    //学籍状态 刷新数据
                    if (mPresenter != null) {
                        mPresenter.infoStatus(User.Instance().getStudentId());
                    }
                    return;
                }

                if (CourseManager.getInstance().isPay()) {
                    showNotPay();
                    return;
                }

                if (CourseManager.getInstance().isPayOverDue()) {
                    showOverDue();
                    return;
                }

                if (CourseManager.getInstance().getCanLearn() == 4 || CourseManager.getInstance().getCanLearn() == 5) {
                    showCannotLearn(CourseManager.getInstance().getCanLearn());
                    return;
                }

                if (!CourseManager.getInstance().isStatus()) {
                    // A cached but unconfirmed status is re-run through infoStatus locally to show
                    // the matching dialog without a request; mLastSelect is not set here, so the
                    // tap is not replayed.
                    infoStatus(CourseManager.getInstance().getCourseState());
                    return;
                }
                handleSelect(position);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the question icon of a row is handled; it shows the coursework explanation.
                if (view.getId() == R.id.img_question) {
                    showTypeTest(true);
                }
            }
        });
        refreshCourse.setColorSchemeColors(Color.parseColor("#0177d9"));
        // Pull-to-refresh calls onRefresh on this fragment.
        refreshCourse.setOnRefreshListener(this);
    }

    private void getCourseByTerm(final String sid, String semester, String termId) {

        // The sign made from sid, semester and termId is the cache key; a hit renders at once
        // through courseSuccess, a miss shows loading and asks the presenter, whose reply also
        // comes back through courseSuccess.
        String sign = CourseManager.getInstance().getSign(sid, semester, termId);

        if (CourseManager.getInstance().hasCourse(sign)) {
            courseSuccess(CourseManager.getInstance().getCourse(sign));
        } else {
            loading.showLoading();
            if (mPresenter != null) {
                mPresenter.getCourse(sid, semester, termId);
            }
        }

    }


    /**
     * 学习形态、自测
     *
     * @param showPlay true 弹出形考说明 false 弹出手机端暂不支持学习提示
     */
    private void showTypeTest(boolean showPlay) {
        // One dialog for two cases: the coursework explanation from the row icon, and the
        // mobile-unsupported notice from handleSelect.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.title("提示");
        dialog.setCanceledOnTouchOutside(false);

        if (showPlay) {
            dialog.content("1.本课程需要到国家开放大学学习网上完成形考任务，获得平时成绩。" +
                    "2.平时成绩至少达到60分" +
                    "3.本课程需要预约考试，考试后，学期末才会将平时成绩更新到本学习平台(建议哪一个学期学习，哪一个学期预约考试。)");
        } else {
            dialog.content("非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！");
        }
        dialog.btnNum(1)
                .btnText("关闭")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    private void showNotPay() {

        ArmsUtils.startActivity(NotPayStatusActivity.class);
    }

    private void showOverDue() {
        // Opens nothing when no status is cached, because the page's parcelable extra comes from
        // the cached status content.
        if (CourseManager.getInstance().hasCourseState()) {
            Intent intent = new Intent(getActivity(), PayOverdueStatusActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayOverdueStatus", CourseManager.getInstance().getCourseState().getContent());
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    /**
     * 休学、退学时不能学习提示
     */
    private void showCannotLearn(int status) {
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        if (status == 5) {
            dialog.content("目前处于退学，不能学习");
        } else if (status == 4) {
            dialog.content("目前处于休学，不能学习");
        }
        dialog.btnNum(1).btnText("确定").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * First match wins: learning style 1 or 2, then courseType "0", then studyStatus "2" and "0",
     * then examStatus "0", "1" and "3", then direct entry. Example: style 0, courseType "1",
     * studyStatus "1", examStatus "3" shows the registered dialog.
     */
    private void handleSelect(int position) {
        NewCourseBean data = mAdapter.getItem(position);
        if (data == null) return;

        if (data.getLearningStyle() == 1 || data.getLearningStyle() == 2) {
            // Within learning styles 1 and 2, schoolModel "5" gets the not-open dialog and every
            // other value gets the mobile-unsupported notice.
            if (data.getSchoolModel().equals("5")) {
                displayCourseNoOpenDialog();
            } else {
                showTypeTest(false);
            }
        } else if ("0".equals(data.getCourseType())) {
            // Passes the teach plan id so the certificate page knows which plan to show.
            Intent intent = new Intent(getActivity(), StudyCertificateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("teachId", data.getTeachPlanId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ("2".equals(data.getStudyStatus())) {//课程暂未开放
            displayCourseNoOpenDialog();
        } else if ("0".equals(data.getStudyStatus())) {//是否在预习之中
            displayCoursePrepareDialog(position, data);
        } else if ("0".equals(data.getExamStatus())) {//课程重修
            displayCourseFailDialog(position, data);
        } else if ("1".equals(data.getExamStatus())) {//已经完成项目
            displayCoursePassDialog(position, data);
        } else if ("3".equals(data.getExamStatus())) {//已经报名,还未参加考试
            displayCourseRegisterDialog(position);
        } else {
            entryOrNot(position);
        }
    }

    /**
     * 课程暂未开放
     */
    private void displayCourseNoOpenDialog() {
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title("温馨提示").content("课程暂未开放").btnNum(1).btnText("确定");
        dialog.setOnBtnClickL(null,
                new OnBtnClickL() {//确定按钮被点击了
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * 进入课程学习
     *
     * @param position
     */

    private void entryOrNot(int position) {
        // Needs both a selected term and a course at the position; if either is missing nothing
        // happens.
        if (popAdapter == null) {
            return;
        }
        TermBean chooseTerm = popAdapter.getCurrentItem();
        NewCourseBean data = mAdapter.getItem(position);

        if (chooseTerm != null && data != null) {

            // A true isCourseOpen only shows a message; a false one logs the entry, opens the
            // study screen with course, user, teacher and app identifiers, and drops the term's
            // cached list.
            if (data.isCourseOpen()) {
                disPlayGeneralMsg("课程未开放！");
            } else {
                //记录进入学习日志
                DataStatisticsHelper.getInstance().recordLogs("app_profession_learn");
                Bundle bundle = new Bundle();
                bundle.putString("CLASS_ID", data.getClassId());
                bundle.putString("COURSE_ID", data.getCourseId());
                bundle.putString("TERMCOURSE_ID", data.getId());
                bundle.putString("USER_ID", userBean.getStudentId());
                bundle.putString("USER_NAME", userBean.getUsername());
                bundle.putString("COURSE_NAME", data.getCourseName());
                bundle.putString("CHOOSE_ID", data.getChooseId());
                bundle.putString("TYPE_ID", AppConstants.APP_ID);
                bundle.putString("APP_ID", AppConstants.APP_CODE);
                bundle.putString("TeacherId", data.getEMPLOYEE_ID());
                bundle.putString("TeacherName", data.getTEACH_NAME());
                ARouter.getInstance().build("/study/StudyMainActivity").with(bundle).navigation(getActivity());

                String sign = CourseManager.getInstance().getSign(userBean.getSid(), chooseTerm.getSemester(), chooseTerm.getTermId());
                // With the cache entry removed, the next load of this term fetches fresh course
                // progress instead of showing what was cached before entry.
                CourseManager.getInstance().removeCourse(sign);
            }
        }
    }

    /**
     * 已报名温馨提示---》进行学习弹框
     */
    private void displayCourseRegisterDialog(final int position) {
        // The dialog object is reused across taps, but the listener is replaced each time so it
        // captures the position of the current tap.
        if (mCourseRegisterDialog == null) {
            mCourseRegisterDialog = new CourseRegisterDialog(getActivity());
        }

        mCourseRegisterDialog.setDialogClickLister(new CourseRegisterDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                entryOrNot(position);
                mCourseRegisterDialog.dismiss();
            }
        });

        mCourseRegisterDialog.show();
    }
    /**
     * 完成项目提示学习还是报名---》进行学习弹框
     */
    private void displayCoursePassDialog(final int position, NewCourseBean data) {
        if (mCoursePassDialog == null) {
            mCoursePassDialog = new CoursePassDialog(getActivity());
        }
        // Score fields are refreshed for the tapped course before the reused dialog is shown, so
        // it never shows an earlier course's scores.
        mCoursePassDialog.setCourseScore(data.getStudyScore(), data.getStudyRatio(), data.getExamScore(), data.getExamRatio(), data.getTotalScore());
        mCoursePassDialog.setDialogClickLister(new CoursePassDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                //完成项目可以进行预习报名学习
                entryOrNot(position);
                mCoursePassDialog.dismiss();
            }
        });
        mCoursePassDialog.show();
    }

    /**
     * 未通过温馨提示学习还重修弹框
     */
    private void displayCourseFailDialog(final int pos, final NewCourseBean data) {
        if (mCourseRebuildDialog == null) {
            mCourseRebuildDialog = new CourseRebuildDialog(getActivity());
        }
        // Shows the failed course's component scores and weights; confirming dismisses and sends a
        // retake request whose success returns through onRepairSuccess with the same position.
        mCourseRebuildDialog.setCourseScore(data.getStudyScore(), data.getStudyRatio(), data.getExamScore(), data.getExamRatio(), data.getTotalScore());
        mCourseRebuildDialog.setDialogClickLister(new CourseRebuildDialog.DialogClickLister() {
            @Override
            public void onClickLister() {
                // 课程未通过是否去重修
                mCourseRebuildDialog.dismiss();
                if (mPresenter != null) {
                    mPresenter.repair(pos, userBean.getStudentId(), data);
                }
            }
        });
        mCourseRebuildDialog.show();
    }

    /**
     * 进入预习弹框
     *
     * @param data
     */
    private void displayCoursePrepareDialog(final int position, NewCourseBean data) {
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title("进入课程预习须知");
        // Joins the general preview notice and the course's start and end dates, formatted into a
        // string resource, on two lines.
        dialog.content(getString(R.string.ouc_course_prepare_hint_message) + "\n" +
                getString(R.string.ouc_course_start_hint, data.getStartDate(), data.getEndDate()));
        dialog.btnText("关闭", "进入预习");


        // The first button, "关闭", has no listener; the second, "进入预习", enters the course through
        // entryOrNot.
        dialog.setOnBtnClickL(null,
                new OnBtnClickL() {//确定按钮被点击了
                    @Override
                    public void onBtnClick() {
                        entryOrNot(position);
                        dialog.dismiss();
                    }
                });
        dialog.show();

    }

    /**
     * 恢复 刷新
     */
    public void onRefreshComplete() {
        // Stops the spinner only if it is running, with a null check on the view; called at the
        // end of every load outcome.
        if (refreshCourse != null && refreshCourse.isRefreshing()) {
            refreshCourse.setRefreshing(false);
        }
    }

    private void stateUnPass(final CheckStateSonBean sonBean) {

        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.content("你的学籍审核不通过！").btnNum(1).btnText("查看原因")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                      // Dropping the cached status makes the next course tap
                                      // request it again after the user has viewed the reasons.
                                      CourseManager.getInstance().removeCourseState();

                                      Bundle bundle = new Bundle();
                                      bundle.putParcelable("CheckState", sonBean);
                                      Intent intent = new Intent(getActivity(), CheckStateFailureActivity.class);
                                      intent.putExtras(bundle);
                                      startActivity(intent);
                                  }
                              }
        );
    }

    private void stateWait() {

        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.content("你的学籍正在审核，请耐心等待！").btnNum(1).btnText("查看")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                      // Same as the other status dialogs: clearing the cached
                                      // status forces a fresh check on the next tap.
                                      CourseManager.getInstance().removeCourseState();
                                      ArmsUtils.startActivity(CheckStateWaitActivity.class);
                                  }
                              }
        );
    }

    private void stateStepInfo() {

        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.content("未完善学籍资料，请前去完善").btnNum(1).btnText("确定")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                      CourseManager.getInstance().removeCourseState();
                                      // Builds a signed single-sign-on parameter: app id, student
                                      // id and timestamp are hashed with upper-case MD5, then the
                                      // three fields and the hash are joined with commas and
                                      // Base64 encoded.
                                      String ts = NetAutoUtil.getTimestamp();
                                      String md5Result = Md5Tool.Md5Upper("YOUR_APP_ID" + User.Instance().getStudentId() + ts);
                                      String sign;
                                      String param = "YOUR_APP_ID," + User.Instance().getStudentId() + "," + ts + "," + md5Result;
                                      // NO_WRAP keeps the Base64 text on one line, and Uri.encode
                                      // then escapes characters such as '+', '/' and '=' so the
                                      // query value survives intact.
                                      sign = Base64.encodeToString(param.getBytes(), Base64.NO_WRAP);
                                      CustomWebActivity.startActivity(getActivity(), "http://portal.example/sso/signonNew?sign=" + Uri.encode(sign) + "&t=101");
                                  }
                              }
        );
    }
}
