/*
 * Shows a course's introduction for the courseId passed to newInstance. initData reads the id,
 * hides the teacher row and asks the presenter for course information using the current user's
 * student id. The presenter answers through addData, addCourseTeacherInfo and showContent, and the
 * LoadingLayout retry button repeats the same request. teacherId is set only when a teacher
 * arrives and is what a tap on the teacher row opens. The inflated view is kept in mView and
 * handed back on later initView calls.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseIntroductionComponent;
import com.ixlavia.ouc.di.module.CourseIntroductionModule;
import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.TutorshipTeacherBean;
import com.ixlavia.ouc.mvp.presenter.CourseIntroductionPresenter;
import com.ixlavia.ouc.mvp.ui.activity.CourseTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

/**
 * 课程首页 - 课程简介: the course description (KCJJ), the assessment notes (KHSM) and the course's
 * tutorship teacher, whose row opens the teacher's page.
 */
public class CourseIntroductionFragment extends BaseFragment<CourseIntroductionPresenter> implements CourseIntroductionContract.View {
    /**
     * Argument key written by newInstance and read back in initData.
     */
    public static final String EXTRA_COURSEID = "Extra_CourseId";

    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.txtCourseIntro)
    TextView mTxtCourseIntro;
    @BindView(R.id.txtCourseAssessment)
    TextView mTxtCourseAssessment;
    @BindView(R.id.layoutCounselor)
    LinearLayout mLayoutCounselor;
    @BindView(R.id.imgCounselor)
    ImageView mImgCounselor;
    @BindView(R.id.txtCounselorName)
    TextView mTxtCounselorName;
    @BindView(R.id.txtCounselorSynopsis)
    TextView mTxtCounselorSynopsis;

    private View mView;
    /**
     * Defaults to an empty string, so the request never passes null when the fragment has no
     * arguments.
     */
    private String courseId = "";
    /**
     * Stays null until addCourseTeacherInfo sets it; until then a tap on the teacher row does
     * nothing.
     */
    private String teacherId;
    private ImageLoader mImageLoader;

    public static CourseIntroductionFragment newInstance(String courseId) {
        CourseIntroductionFragment fragment = new CourseIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COURSEID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter; getData checks it for null, so without this injection the course
        // request is silently skipped.
        DaggerCourseIntroductionComponent.builder()
                .appComponent(appComponent)
                .courseIntroductionModule(new CourseIntroductionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pager may build the view again; the cached view leaves its old parent first.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            // Returning the cached view keeps its bound widgets and the text already shown.
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_course_introduction, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The default also covers a key stored with a null value, so courseId never becomes
            // null.
            courseId = getArguments().getString(EXTRA_COURSEID, "");
        }
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        // The row stays hidden until a teacher arrives, so a course without one never shows an
        // empty row.
        mLayoutCounselor.setVisibility(View.GONE);
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            // The request uses the student id of the User singleton together with this fragment's
            // courseId.
            mPresenter.getCourseInformation(User.Instance().getStudentId(), courseId);
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * 课程简介和考核说明; an empty text shows "暂无内容".
     */
    @Override
    public void addData(CourseInformationBean bean) {
        // A null or empty KCJJ or KHSM shows 暂无内容 instead of a blank field.
        mTxtCourseIntro.setText(TextUtils.isEmpty(bean.getKCJJ()) ? "暂无内容" : bean.getKCJJ());
        mTxtCourseAssessment.setText(TextUtils.isEmpty(bean.getKHSM()) ? "暂无内容" : bean.getKHSM());
    }

    /**
     * 辅导老师; the row stays hidden when the course has none.
     */
    @Override
    public void addCourseTeacherInfo(CourseTeacherInfoBean bean) {
        TutorshipTeacherBean teacher = bean.getTutorshipTeacher();
        if (teacher == null) {
            mLayoutCounselor.setVisibility(View.GONE);
            return;
        }
        // Stored before the row is shown; an empty id still shows the row, but the click handler
        // ignores it.
        teacherId = teacher.getTutorshipTeacherId();
        mLayoutCounselor.setVisibility(View.VISIBLE);
        // A null or empty name is shown as blank text.
        mTxtCounselorName.setText(TextUtils.isEmpty(teacher.getTutorshipTeacherName()) ? "" : teacher.getTutorshipTeacherName());
        // School and major are joined with no space, and only education gets a leading space:
        // school A大学, major 计算机, education 硕士 give A大学计算机 硕士; if all three are empty the text is
        // empty.
        String synopsis = "";
        if (!TextUtils.isEmpty(teacher.getGraduationSchool())) {
            synopsis += teacher.getGraduationSchool();
        }
        if (!TextUtils.isEmpty(teacher.getGraduationMajor())) {
            synopsis += teacher.getGraduationMajor();
        }
        if (!TextUtils.isEmpty(teacher.getEduation())) {
            synopsis += " " + teacher.getEduation();
        }
        mTxtCounselorSynopsis.setText(synopsis);
        // With no picture url no load is made, and the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(teacher.getTutorshipTeacherPic())) {
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(teacher.getTutorshipTeacherPic())
                    .imageView(mImgCounselor)
                    .build());
        }
    }

    @Override
    public void showContent() {
        // Null-checked because this runs on the presenter's callback rather than on a user action.
        if (mLoading != null) {
            mLoading.showContent();
        }
    }

    @OnClick({R.id.layoutCounselor})
    public void onViewClicked(View view) {
        // 辅导老师详情
        if (!TextUtils.isEmpty(teacherId)) {
            // Opens the teacher page with the id stored by addCourseTeacherInfo.
            CourseTeacherActivity.startActivityForTeacherId(getContext(), teacherId);
        }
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
    public void showMessage(String message) {
        // Messages are shown through the base fragment's disPlayGeneralMsg.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
