/*
 * Drives a course panel that switches between a "nothing chosen" layout (rlNoChoice) and a
 * chosen-course layout (llChoice), based on a gift check returned by the presenter. initData
 * pushes both layouts below the status bar and loads the user. For a logged-in user it starts a
 * chain of presenter calls: checkGiftDone may ask for course info, and choiceCourseDone asks for
 * teacher info, filling courseBean and then infoBean. Click handlers and EventBus subscribers read
 * those fields. canSee follows onResume/onPause, so the no-choice dialog can appear only while the
 * fragment is resumed.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LogoutEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerNoSignUpComponent;
import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenter;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.event.ChoiceDoneEvent;
import com.ixlavia.ouc.mvp.ui.event.NeedChoiceEvent;
import com.ixlavia.ouc.widget.ExperienceDialog;
import com.ixlavia.ouc.widget.NoChoiceDialog;
import com.ixlavia.ouc.widget.TeacherInfoDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.Subscriber;

/**
 * Presenter is injected through setupFragmentComponent; the NoSignUpContract.View callbacks below
 * are what it calls back into.
 */
public class NoSignUpFragment extends BaseFragment<NoSignUpPresenter> implements NoSignUpContract.View {

    @BindView(R.id.iv_experience)
    ImageView ivExperience;
    @BindView(R.id.rlNoChoice)
    RelativeLayout rlNoChoice;
    @BindView(R.id.courseBigName)
    TextView courseBigName;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.courseScore)
    TextView courseScore;
    @BindView(R.id.courseTime)
    TextView courseTime;
    @BindView(R.id.courseMajor)
    TextView courseMajor;
    @BindView(R.id.courseSpeed)
    TextView courseSpeed;
    @BindView(R.id.btn_learn)
    Button btnLearn;
    @BindView(R.id.teacherIcon)
    CircleImageView teacherIcon;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.rlContact)
    RelativeLayout rlContact;
    @BindView(R.id.llChoice)
    RelativeLayout llChoice;

    /**
     * Root view cached across initView calls so the layout is inflated once per fragment instance.
     */
    private View mView;
    private UserInfoBean userInfoBean;
    /**
     * Set by getTeacherInfoDone; while null, contact clicks do nothing.
     */
    private TeacherInfoBean infoBean;
    /**
     * Set by choiceCourseDone; while null, learn and course clicks do nothing.
     */
    private ChoiceCourseBean courseBean;
    /**
     * True only after a gift check reports no choice; cleared when a choice exists or on logout.
     * Together with canSee it gates NoChoiceDialog.
     */
    private boolean needShow;

    private ImageLoader mImageLoader;//用于加载图片

    /**
     * True between onResume and onPause, i.e. while the fragment is in the foreground.
     */
    private boolean canSee;

    public static NoSignUpFragment newInstance() {
        NoSignUpFragment fragment = new NoSignUpFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        canSee=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        canSee=false;
    }

    @Override
    public boolean useEventBus() {//这个 Fragment 使用 EventBus
        return true;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNoSignUpComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * On later calls the cached view is detached from its old parent first, because an Android
     * view can have one parent and adding it to a second throws IllegalStateException.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_no_sign_up, container, false);
        }
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusBarFill();
        initStatusBarFill2();
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        userInfoBean = User.Instance().getUserInfoBean();
        initViews();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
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

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void checkGiftDone(CheckGiftBean checkGiftBean) {
        User.Instance().setGiftBean(checkGiftBean);
        AppConstants.is_reg = checkGiftBean.getIs_reg();
        if (checkGiftBean.getIs_teacher() == 2) {
            if (checkGiftBean.getIs_customer() == 1) {//已选择
                if (rlNoChoice != null) {
                    rlNoChoice.setVisibility(View.GONE);
                }
                if (llChoice != null) {
                    llChoice.setVisibility(View.VISIBLE);
                }
                needShow = false;
                // Presenter may be absent, in which case course info is never requested and the
                // chosen layout keeps its layout text.
                if (mPresenter != null) {
                    mPresenter.followCourse(userInfoBean.getUid());//获取课程信息
                }
            } else {//未选择
                if (rlNoChoice != null) {
                    rlNoChoice.setVisibility(View.VISIBLE);
                }
                if (llChoice != null) {
                    llChoice.setVisibility(View.GONE);
                }
                needShow = true;
            }
        }
    }

    @Override
    public void choiceCourseDone(ChoiceCourseBean courseBean) {
        if (courseBean != null) {
            this.courseBean=courseBean;
            if (!TextUtils.isEmpty(courseBean.getCourse_name())) {
                if (courseBigName != null) {
                    courseBigName.setText(courseBean.getCourse_name());
                }
            }
            if (!TextUtils.isEmpty(courseBean.getCourse_name())) {
                if (courseName != null) {
                    courseName.setText(courseBean.getCourse_name());
                }
            }
            if (courseScore != null) {
                // Credit and major lines use fixed text and do not read the bean.
                courseScore.setText("可得：" + "2" + "学分");
            }
            if (!TextUtils.isEmpty(courseBean.getTime())) {
                if (courseTime != null) {
                    courseTime.setText("需花费：" + courseBean.getTime() + "分钟");
                }
            }
            if (courseMajor != null) {
                courseMajor.setText("适用专业：所有专业");
            }
            if (!TextUtils.isEmpty(courseBean.getMy_progress())) {
                if (courseSpeed != null) {
                    courseSpeed.setText("已完成：" + courseBean.getMy_progress() + "%");
                }
            }
            if (mPresenter != null) {
                //获取老师信息
                mPresenter.getTeacherInfo(courseBean.getTeacher_id());
            }

        }
    }

    @Override
    public void getTeacherInfoDone(TeacherInfoBean teacherInfoBean) {
        if (teacherInfoBean != null) {
            this.infoBean=teacherInfoBean;
            if (!TextUtils.isEmpty(teacherInfoBean.getAvatar())) {
                mImageLoader.loadImage(getActivity(),
                        ImageConfigImpl
                                .builder()
                                .errorPic(R.mipmap.bg_photo)
                                .fallback(R.mipmap.bg_photo)
                                .url(teacherInfoBean.getAvatar())
                                .imageView(teacherIcon)
                                .build());
            }
            if (!TextUtils.isEmpty(teacherInfoBean.getName())) {
                if (teacherName != null) {
                    teacherName.setText(teacherInfoBean.getName());
                }
            }

        }
    }

    @OnClick({R.id.iv_experience, R.id.btn_learn, R.id.courseBig, R.id.rlContact,R.id.contactBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_experience:
                //体验功能
                if (User.Instance().isUnLogin()) {
                    ExperienceDialog experienceDialog = new ExperienceDialog(getActivity());
                    experienceDialog.setCanceledOnTouchOutside(false);
                    experienceDialog.show();
                } else {
                    ArmsUtils.startActivity(ChoiceTeacherActivity.class);
                }
                break;
            case R.id.btn_learn:
            case R.id.courseBig:
                // Display name falls back to the phone from userInfoBean when User has no name.
                String userName;
                if (!TextUtils.isEmpty(User.Instance().getName())) {
                    userName = User.Instance().getName();
                } else {
                    userName = userInfoBean.getPhone();
                }
                // Before course info arrives, courseBean is null and the tap is ignored.
                if (courseBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CLASS_ID", courseBean.getClass_id());
                    bundle.putString("COURSE_ID", courseBean.getCourse_id());
                    bundle.putString("TERMCOURSE_ID", courseBean.getTerm_course_id());
                    bundle.putString("USER_ID", courseBean.getStudent_id());
                    bundle.putString("USER_NAME", userName);
                    bundle.putString("COURSE_NAME", courseBean.getCourse_name());
                    bundle.putString("CHOOSE_ID", courseBean.getChoose_id());
                    bundle.putString("TYPE_ID", AppConstants.APP_ID);
                    bundle.putString("APP_ID", AppConstants.APP_CODE);
                    // Opens the study screen through its ARouter path, passing the course and user
                    // identifiers gathered in the bundle.
                    ARouter.getInstance().build("/study/StudyMainActivity").with(bundle).navigation(getActivity());
                }
                break;
            case R.id.contactBtn:
            case R.id.rlContact:
                // Contact works only after teacher info has loaded.
                if(infoBean!=null) {
                    requestPermission();
                }
                break;
        }
    }

    /**
     * Sets topMargin to the status bar height so the layout starts below it. For example, a 72px
     * status bar gives topMargin 72. The cast requires rlNoChoice's parent to be a FrameLayout.
     */
    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext.getApplicationContext());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlNoChoice.getLayoutParams();
        params.topMargin = statusBarHeight;
        rlNoChoice.setLayoutParams(params);
    }

    /**
     * Same margin as initStatusBarFill, applied to llChoice.
     */
    private void initStatusBarFill2() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext.getApplicationContext());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llChoice.getLayoutParams();
        params.topMargin = statusBarHeight;
        llChoice.setLayoutParams(params);
    }


    /**
     * A logged-out user sees the no-choice layout without a network call. A logged-in user
     * triggers checkGift with uid, phone and the name, which falls back to the phone.
     */
    private void initViews() {
        if (User.Instance().isUnLogin()) {//用户未登录
            if (llChoice != null) {
                rlNoChoice.setVisibility(View.VISIBLE);
            }
        } else {//用户已经登录
            String userName;
            if (!TextUtils.isEmpty(User.Instance().getName())) {
                userName = User.Instance().getName();
            } else {
                userName = User.Instance().getPhone();
            }
            if (mPresenter != null) {
                mPresenter.checkGift(userInfoBean.getUid(), userInfoBean.getPhone(), userName);
            }
        }
    }

    //请求打电话权限
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);

        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {//请求权限成功
                TeacherInfoDialog dialog = new TeacherInfoDialog(getActivity(), infoBean, mImageLoader,courseBean.getTeacher_id());
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {//请求权限失败

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {//请求权限失败并不再询问

            }
        }, rxPermissions, RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                //权限申请所需的额外回调
            }
        }).build());
    }

    @Subscriber(tag = "ChoiceDone")
    private void updateWithTag(ChoiceDoneEvent event) {
        String userName;
        if (!TextUtils.isEmpty(User.Instance().getName())) {
            userName = User.Instance().getName();
        } else {
            userName = User.Instance().getPhone();
        }
        if (mPresenter != null) {
            mPresenter.checkGift(userInfoBean.getUid(), userInfoBean.getPhone(), userName);
        }
    }

    @Subscriber(tag = "NeedChoice")
    private void updateWithTag(NeedChoiceEvent event) {
        if (event.getIndex() == 1) {
            if(needShow&&canSee) {
                NoChoiceDialog dialog = new NoChoiceDialog(getActivity());
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(LogoutEvent event) {
        needShow=false;
    }

}
