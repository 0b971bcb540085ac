/*
 * Picks the single page shown in a ViewPager on the study tab, based on login state, user type and
 * the study status the presenter returns. getData checks the local user first and either installs
 * a fixed page or asks the presenter for infoStatus with the student id. The presenter replies
 * through infoStatus, which builds one child fragment, posts the red-dot state and installs a new
 * adapter. Login, logout and study-state events received through EventBus show the loading layout
 * and rerun getData.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.CourseManager;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerStudyShowControlComponent;
import com.ixlavia.ouc.di.module.StudyShowControlModule;
import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.presenter.StudyShowControlPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.SchoolWorkTabAdapter;
import com.ixlavia.ouc.mvp.ui.event.MeRedDotStateEvent;
import com.ixlavia.ouc.mvp.ui.event.StudyStateChangeEvent;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyShowControlFragment extends BaseFragment<StudyShowControlPresenter> implements StudyShowControlContract.View {
    private View mView;

    /**
     * This adapter is replaced on every refresh, and each one holds a list of at most one page.
     */
    private SchoolWorkTabAdapter mAdapter;

    @BindView(R.id.loading)
    LoadingLayout mLoading;

    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;

    //是否显示StudyIndex0829Fragment 的首次引导Dialog
    private boolean isShowStudyIndexGuide = true;

    public static StudyShowControlFragment newInstance() {
        return new StudyShowControlFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyShowControlComponent
                .builder()
                .appComponent(appComponent)
                .studyShowControlModule(new StudyShowControlModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is reused; it is detached from its previous parent first, because a
        // view with a parent cannot be added to another container.
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_study_show_control, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        // The checks run in order: not logged in wins first. Then an empty user type, type "2" or
        // "4", or charge "2" shows NoSignUpFragment without a network request. Only the remaining
        // users reach the presenter. Example: a logged-in user with type "4" gets
        // NoSignUpFragment.
        if (User.Instance().isUnLogin()) {
            showNoLogin();
        } else if (TextUtils.isEmpty(User.Instance().getUserType()) || User.Instance().getUserType().equals("2") ||
                User.Instance().getUserType().equals("4") || "2".equals(User.Instance().getUserCharge())) {
            showNoSignUp();
        } else {
            // With no presenter, no page is installed and the loading layout keeps its current
            // state.
            if (null != mPresenter) {
                mPresenter.infoStatus(User.Instance().getStudentId());
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void infoStatus(CheckStateBean checkStateBean) {
        List<Fragment> list = new ArrayList<>();
        // The red dot stays on for payment, arrears, unconfirmed address, incomplete information
        // and pending or failed review. It is turned off for suspension, drop out, an approved
        // audit and missing content.
        boolean showRedState = true;
        // Local payment flags from CourseManager are checked before the server type, so isPay true
        // shows "UnpaidFee" even when the type is "4".
        if (CourseManager.getInstance().isPay()) {
            list.add(StudyStateShowFragment.newInstance("UnpaidFee"));
        } else if (CourseManager.getInstance().isPayOverDue()) {
            list.add(StudyStateShowFragment.newInstance("Arrears"));
        } else if ("4".equals(checkStateBean.getType())) {
            //休学
            list.add(StudyStateShowFragment.newInstance("SuspensionOfSchool"));
            showRedState = false;
        } else if ("5".equals(checkStateBean.getType()) || "2".equals(checkStateBean.getType())) {
            //退学
            list.add(StudyStateShowFragment.newInstance("DropOut"));
            showRedState = false;
        } else if ("6".equals(checkStateBean.getType())) {
            //未确认
            list.add(StudyStateShowFragment.newInstance("textbookAddressNotConfirm"));
        } else {
            // If perfectStatus is not "1", it maps as "0"→0, "2"→1, "3"→2, "4"→3, "5"→4 and "6"→5.
            // An empty value or any other value keeps 0. Example: "3" passes index 2 to
            // StudyStateShowFragment.
            int index = 0;
            CheckStateSonBean sonBean = checkStateBean.getContent();
            if (null != sonBean) {
                if (TextUtils.isEmpty(sonBean.getPerfectStatus()) || !sonBean.getPerfectStatus().equals("1")) {
                    if ("0".equals(sonBean.getPerfectStatus())) {
                        index = 0;
                    } else if ("2".equals(sonBean.getPerfectStatus())) {
                        index = 1;
                    } else if ("3".equals(sonBean.getPerfectStatus())) {
                        index = 2;
                    } else if ("4".equals(sonBean.getPerfectStatus())) {
                        index = 3;
                    } else if ("5".equals(sonBean.getPerfectStatus())) {
                        index = 4;
                    } else if ("6".equals(sonBean.getPerfectStatus())) {
                        index = 5;
                    }
                    list.add(StudyStateShowFragment.newInstance(index));
                } else {
                    // Once perfectStatus is "1", auditState decides the page. "0" means the review
                    // did not pass. Empty or anything other than "1" means the review is pending.
                    // "1" goes on to the isConfirm check.
                    if (!TextUtils.isEmpty(sonBean.getAuditState()) && "0".equals(sonBean.getAuditState())) {
                        list.add(StudyStateShowFragment.newInstance("StudentStatusReviewNotPass"));
                    } else if (TextUtils.isEmpty(sonBean.getAuditState()) || !"1".equals(sonBean.getAuditState())) {
                        list.add(StudyStateShowFragment.newInstance("StudentStatusReview"));
                    } else {
                        // Only when isConfirm is "1" is the course status set to true and the
                        // study index page created with the current guide flag. Otherwise the
                        // stored course state is removed and the review-pass page is shown.
                        if (!TextUtils.isEmpty(sonBean.getIsConfirm()) && sonBean.getIsConfirm().equals("1")) {
                            CourseManager.getInstance().setStatus(true);
                            list.add(StudyIndex0829Fragment.newInstance(isShowStudyIndexGuide));
                        } else {
                            CourseManager.getInstance().removeCourseState();
                            list.add(StudyStateShowFragment.newInstance("StudentStatusReviewPass"));
                        }
                        showRedState = false;
                    }
                }
            } else {
                // When content is null the list stays empty, so the adapter below is installed
                // with no pages.
                showRedState = false;
            }
        }
        // The event is posted with the "MeRedDot" tag before the pages are swapped, and
        // subscribers on that tag receive the flag.
        EventBus.getDefault().post(new MeRedDotStateEvent(showRedState), "MeRedDot");
        // A fresh adapter on the child fragment manager replaces any earlier pages, which ties
        // them to this fragment.
        mAdapter = new SchoolWorkTabAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(mAdapter);
        mLoading.showContent();
    }

    private void showNoSignUp() {
        List<Fragment> list = new ArrayList<>();
        list.add(new NoSignUpFragment());
        mAdapter = new SchoolWorkTabAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(mAdapter);
        mLoading.showContent();
    }

    private void showNoLogin() {
        List<Fragment> list = new ArrayList<>();
        list.add(StudyStateShowFragment.newInstance("NoSignUp"));
        mAdapter = new SchoolWorkTabAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(mAdapter);
        mLoading.showContent();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 登录
     *
     * @param event
     */
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        // After a login, a later StudyIndex0829Fragment is created with the guide flag false. Only
        // loads that happen before any login or logout event pass true.
        isShowStudyIndexGuide = false;
        mLoading.showLoading();
        getData();
    }

    @Subscriber(tag = "StudyStateChange")
    private void updateWithTag(StudyStateChangeEvent event) {
        // A study state change reloads the page without touching the guide flag.
        mLoading.showLoading();
        getData();
    }

    /**
     * 退出登录
     *
     * @param event
     */
    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(LogoutEvent event) {
        // Logout clears the guide flag just as login does, then reloads the page for the new user
        // state.
        isShowStudyIndexGuide = false;
        mLoading.showLoading();
        getData();
    }
}
