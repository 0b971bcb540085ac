/*
 * Shows a course's two teachers, one in the counselor views and one in the assistant views, using
 * data the presenter fetches by student id and course id. startActivity puts the course id into
 * the intent, and initData reads it back. initData also wires the title bar and the loading
 * layout's retry, then calls getData. The presenter answers with addCourseTeacherInfo, which fills
 * the views and stores the chat account, display name and teacher id that onViewClicked uses
 * later. On failure it calls getTeacherInfoError, whose error state offers a retry that calls
 * getData again. Until a result arrives, those stored fields are null.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerFindTeacherComponent;
import com.ixlavia.ouc.di.module.FindTeacherModule;
import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.presenter.FindTeacherPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class FindTeacherActivity extends BaseActivity<FindTeacherPresenter> implements FindTeacherContract.View {

    /**
     * Key for the course id in the intent extras; startActivity writes it and initData reads it.
     */
    public static final String EXTRA_COURSEID = "Extra_CourseId";

    @BindView(R.id.bindTitleBar)
    CommonTitleBar mBindTitleBar;

    @BindView(R.id.imgCounselor)
    ImageView mImgCounselor;//导学老师头像
    @BindView(R.id.txtCounselorName)
    TextView mTxtCounselorName;//导学老师姓名
    @BindView(R.id.txtCounselorSynopsis)
    TextView mTxtCounselorSynopsis;//导学老师简介
    @BindView(R.id.layoutCounselor)
    LinearLayout mLayoutCounselor;
    @BindView(R.id.txtCounselorInfo)
    TextView mTxtCounselorInfo;//导学老师介绍

    @BindView(R.id.imgAssistantTeacher)
    ImageView mImgAssistantTeacher;//辅导老师头像
    @BindView(R.id.txtAssistantTeacherName)
    TextView mTxtAssistantTeacherName;//辅导老师姓名
    @BindView(R.id.txtAssistantTeacherInfo)
    TextView mTxtAssistantTeacherInfo;//辅导老师寄语
    @BindView(R.id.txtConsultTeacher)
    TextView mTxtConsultTeacher;//咨询老师

    @BindView(R.id.loading)
    LoadingLayout mLoading;

    /**
     * Stays null when the activity starts without extras, and becomes "" when extras exist but
     * lack the key; getData passes either value to the presenter.
     */
    private String courseId;
    private ImageLoader mImageLoader;
    /**
     * Filled from the head teacher in addCourseTeacherInfo; while it is null or empty, tapping the
     * consult text shows a toast instead of opening chat.
     */
    private String mHxAccount;
    private String mHeadTeacherName;
    /**
     * Passed to CourseTeacherActivity when the counselor block is tapped; it is still null if the
     * tap comes before any data or the response has no tutorship teacher.
     */
    private String mTutorshipTeacherId;

    /**
     * 启动跳转
     *
     * @param context
     * @param courseId
     */
    public static void startActivity(Context context, String courseId) {
        Intent intent = new Intent(context, FindTeacherActivity.class);
        Bundle data = new Bundle();
        data.putString(FindTeacherActivity.EXTRA_COURSEID, courseId);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter; the module receives this activity as the view, so the presenter can
        // call back addCourseTeacherInfo or getTeacherInfoError.
        DaggerFindTeacherComponent
                .builder()
                .appComponent(appComponent)
                .findTeacherModule(new FindTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_find_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without extras courseId is left null, and the request below is still made with it.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString(FindTeacherActivity.EXTRA_COURSEID, "");
        }
        mBindTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title bar action code 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        // One loader taken from the app component serves both avatar images.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();//用来加载图片的

        // Retry repeats the same request with the same student id and course id.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getData();
    }


    /**
     * Left empty because the screen state is switched through mLoading in addCourseTeacherInfo and
     * getTeacherInfoError.
     */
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
        finish();
    }


    @OnClick({R.id.txtConsultTeacher, R.id.layoutCounselor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtConsultTeacher://辅导老师（联系老师）
                // Chat opens only once a non-empty account is stored; the route receives the keys
                // userId, chatType (fixed at 1) and nickName.
                if (!TextUtils.isEmpty(mHxAccount)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", mHxAccount);
                    bundle.putInt("chatType", 1);
                    bundle.putString("nickName", mHeadTeacherName);
                    ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(this);
                } else {
                    Toast.makeText(getBaseContext(), "暂无法跟老师聊天", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.layoutCounselor://点击导学老师进入课程老师详情页面
                // The id is passed as it stands, so before data arrives it is null, and it is ""
                // when the server sent none.
                CourseTeacherActivity.startActivityForTeacherId(this, mTutorshipTeacherId);

                break;
        }
    }

    /**
     * bean must not be null. Each teacher block is refreshed only when its sub-object is present,
     * so an absent block keeps its earlier views and stored fields.
     */
    @Override
    public void addCourseTeacherInfo(CourseTeacherInfoBean bean) {
        if (bean.getTutorshipTeacher() != null) {//导学老师
            // An image is requested only for a non-empty URL; otherwise the ImageView keeps
            // whatever it already shows.
            if (!TextUtils.isEmpty(bean.getTutorshipTeacher().getTutorshipTeacherPic())) {//导学老师头像
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(bean.getTutorshipTeacher().getTutorshipTeacherPic())
                        .imageView(mImgCounselor)
                        .build());
            }
            mTxtCounselorName.setText(TextUtils.isEmpty(bean.getTutorshipTeacher().getTutorshipTeacherName()) ? "" : bean.getTutorshipTeacher().getTutorshipTeacherName());

            // School and major are joined with no separator and education is prefixed by a space;
            // for example "A", "B", "C" gives "AB C", and education "C" alone gives " C".
            String synopsis = "";//导学老师简介
            if (!TextUtils.isEmpty(bean.getTutorshipTeacher().getGraduationSchool())) {
                synopsis = synopsis + bean.getTutorshipTeacher().getGraduationSchool();
            }
            if (!TextUtils.isEmpty(bean.getTutorshipTeacher().getGraduationMajor())) {
                synopsis = synopsis + bean.getTutorshipTeacher().getGraduationMajor();
            }
            if (!TextUtils.isEmpty(bean.getTutorshipTeacher().getEduation())) {
                synopsis = synopsis + " " + bean.getTutorshipTeacher().getEduation();
            }
            mTxtCounselorSynopsis.setText(synopsis);
            mTxtCounselorInfo.setText(TextUtils.isEmpty(bean.getTutorshipTeacher().getPersonIntroduction()) ? "" : bean.getTutorshipTeacher().getPersonIntroduction());
            // Stores "" rather than null when the id is missing.
            mTutorshipTeacherId = TextUtils.isEmpty(bean.getTutorshipTeacher().getTutorshipTeacherId()) ? "" : bean.getTutorshipTeacher().getTutorshipTeacherId();
        }

        if (bean.getHeadTeacher() != null) {//辅导老师（联系老师）
            if (!TextUtils.isEmpty(bean.getHeadTeacher().getHeadTeacherPic())) {//辅导老师照片
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(bean.getHeadTeacher().getHeadTeacherPic())
                        .imageView(mImgAssistantTeacher)
                        .build());
            }
            mTxtAssistantTeacherName.setText(TextUtils.isEmpty(bean.getHeadTeacher().getHeadTeacherName()) ? "" : bean.getHeadTeacher().getHeadTeacherName());
            mTxtAssistantTeacherInfo.setText(TextUtils.isEmpty(bean.getHeadTeacher().getPersonIntroduction()) ? "" : bean.getHeadTeacher().getPersonIntroduction());

            // Stores "" when the account is missing, so the chat check in onViewClicked fails and
            // shows the toast.
            mHxAccount = TextUtils.isEmpty(bean.getHeadTeacher().getHxAccount()) ? "" : bean.getHeadTeacher().getHxAccount();
            mHeadTeacherName = TextUtils.isEmpty(bean.getHeadTeacher().getHeadTeacherName()) ? "" : bean.getHeadTeacher().getHeadTeacherName();
        }

        // The content is shown even when both teacher blocks were absent.
        mLoading.showContent();
    }

    @Override
    public void getTeacherInfoError() {
        mLoading.showError();
    }

    /**
     * Does nothing while the presenter is not injected; the student id is read from User at each
     * call, so a retry uses the current value.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.getCourseTeacherInfo(User.Instance().getStudentId(), courseId);
        }
    }

}
