/*
 * Shows one teacher's details and the courses they teach, split into two lists. Callers open it
 * either by teacher id or by teacher phone. initData reads whichever extra was set, prepares the
 * status bar and both lists, and asks the presenter for the data using the current student id. The
 * presenter answers through teacherInfoDone, which fills the header, sorts courses by grade name
 * into the two adapters and switches the loading layout, or through showError. The ask-teacher
 * button later uses teacherId and the name saved from the response to open a chat.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCourseTeacherComponent;
import com.ixlavia.ouc.mvp.contract.CourseTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherBean;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherResponBean;
import com.ixlavia.ouc.mvp.presenter.CourseTeacherPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CourseTeacherAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets other modules open this screen through ARouter by that string, without
 * referring to this class.
 */
@Route(path = "/app/CourseTeacherActivity")
public class CourseTeacherActivity extends BaseActivity<CourseTeacherPresenter> implements CourseTeacherContract.View {

    /**
     * Its top margin is set to the status bar height in initStatusBarFill.
     */
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.teacherHead)
    CircleImageView teacherHead;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.teacherIntro)
    TextView teacherIntro;
    @BindView(R.id.teacherSchool)
    TextView teacherSchool;
    @BindView(R.id.teacherEducation)
    TextView teacherEducation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    private ImageLoader mImageLoader;
    private CourseTeacherAdapter mAdapter;
    private CourseTeacherAdapter mAdapter2;

    private String teacherId;
    private String teacherPhone;
    /**
     * Starts empty, so the chat gets an empty nickname when the response has no name.
     */
    private String teacherXM = "";

    /**
     * Sets only the id key, so the phone key reads back as an empty string in initData. The phone
     * variant below does the reverse.
     */
    public static void startActivityForTeacherId(Context context, String teacherId) {
        Intent intent = new Intent(context, CourseTeacherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TeacherId", teacherId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startActivityForTeacherPhone(Context context, String teacherPhone) {
        Intent intent = new Intent(context, CourseTeacherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TeacherPhone", teacherPhone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseTeacherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .transparentStatusBar()
                .init();
        // The transparent status bar lets content draw beneath it, so the title bar is pushed down
        // next.
        initStatusBarFill();

        // If extras are present, a missing key yields "", not null. If there are no extras at all,
        // both fields stay null and are passed to the presenter as null.
        if (getIntent().getExtras() != null) {
            teacherId = getIntent().getExtras().getString("TeacherId", "");
            teacherPhone = getIntent().getExtras().getString("TeacherPhone", "");
        }

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        // Nested scrolling is turned off on both lists, so neither list handles scrolling as a
        // nested child of its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CourseTeacherAdapter();
        recyclerView.setAdapter(mAdapter);

        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter2 = new CourseTeacherAdapter();
        recyclerView2.setAdapter(mAdapter2);

        // If no presenter was injected, no request is made and nothing fills the views.
        if (mPresenter != null) {
            mPresenter.getTeacherInfo(User.Instance().getStudentId(),teacherId,teacherPhone);
        }


    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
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

    @Override
    public void teacherInfoDone(CourseTeacherBean courseTeacherBean) {
        // A null response leaves every view and the loading layout unchanged.
        if (courseTeacherBean != null) {
            if (!TextUtils.isEmpty(courseTeacherBean.getZp())) {
                // The image is loaded only for a non-empty URL. bg_photo is shown if the load
                // fails or the URL resolves to null.
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.bg_photo)
                        .fallback(R.mipmap.bg_photo)
                        .url(courseTeacherBean.getZp())
                        .imageView(teacherHead)
                        .build());
            }

            if (!TextUtils.isEmpty(courseTeacherBean.getXm())) {
                teacherName.setText(courseTeacherBean.getXm());
                teacherXM = courseTeacherBean.getXm();
            }

            // Only the introduction gets placeholder text; an empty school or education keeps
            // whatever text the layout already has.
            if (!TextUtils.isEmpty(courseTeacherBean.getPersonIntroduction())) {
                teacherIntro.setText(courseTeacherBean.getPersonIntroduction());
            } else {
                teacherIntro.setText("暂无");
            }

            if (!TextUtils.isEmpty(courseTeacherBean.getGraduationSchool())) {
                teacherSchool.setText(courseTeacherBean.getGraduationSchool());
            }

            if (!TextUtils.isEmpty(courseTeacherBean.getEducation())) {
                teacherEducation.setText(courseTeacherBean.getEducation());
            }

            // A null or empty course list shows the empty state, even though the header fields
            // above have already been filled.
            if (courseTeacherBean.getCourseList() != null && courseTeacherBean.getCourseList().size() != 0) {

                List<CourseTeacherResponBean> firstList = new ArrayList<>();
                List<CourseTeacherResponBean> secondList = new ArrayList<>();

                for (CourseTeacherResponBean bean : courseTeacherBean.getCourseList()) {
                    // The checks run in order: a grade name containing "春季" goes to the first
                    // list, one containing "秋季" goes to the second, and a name containing both
                    // goes only to the first. Names with neither are dropped.
                    if (bean.getGradeName().contains("春季")) {
                        firstList.add(bean);
                    } else if (bean.getGradeName().contains("秋季")) {
                        secondList.add(bean);
                    }
                }

                // Each adapter receives a newly built list on every response.
                mAdapter.setNewData(firstList);
                mAdapter2.setNewData(secondList);

                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
    }

    @Override
    public void showError() {
        // A failed request shows the same empty state as a response with no courses.
        loading.showEmpty();
    }

    /**
     * These are bound by the view binder like the fields declared at the top of the class.
     */
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.askTeacher)
    SuperTextView askTeacher;


    /**
     * 状态栏兼容设计
     */
    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        // The cast requires the title bar's parent to be a RelativeLayout; any other parent would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleBar.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.askTeacher)
    public void onViewClicked() {
        // A null or empty id shows the message.
        if (!TextUtils.isEmpty(teacherId)) {
            Bundle bundle = new Bundle();
            // The chat user id is the teacher id with a "T" prefix, so id 1024 becomes "T1024".
            bundle.putString("userId", "T" + teacherId);
            bundle.putInt("chatType", 1);
            bundle.putString("nickName", teacherXM);
            ARouter.getInstance()
                    .build("/im/ChatActivity")
                    .with(bundle)
                    .navigation(this);
        } else {
            // teacherId comes only from the intent, so a screen opened by phone has an empty id
            // and always reaches this branch.
            disPlayGeneralMsg("暂无法跟老师聊天");
        }
    }
}
