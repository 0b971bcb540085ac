/*
 * Opens a course's study page. It copies routing extras into the shared static StudyConstants,
 * makes sure a session id exists, titles the page, and hosts StudyCourseFragment in
 * R.id.container. When a ChapterId extra is present it asks the presenter for the chapter section
 * and its progress. The presenter answers through getSectionDone, getProgressDone or showError,
 * which show, fill or hide the chapter header. Other screens read StudyConstants, so the values
 * written here outlive this activity.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.di.component.DaggerStudySectionComponent;
import com.ixlavia.study.mvp.contract.StudySectionContract;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.ixlavia.study.mvp.presenter.StudySectionPresenter;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.UUID;

/**
 * 课程学习页: 按学习周期分页显示课程的教学活动 (StudyCourseFragment).
 * <p>
 * 路由参数 (CLASS_ID, COURSE_ID, TERMCOURSE_ID, USER_ID, USER_NAME, COURSE_NAME, CHOOSE_ID, TYPE_ID, APP_ID)
 * 写入 StudyConstants; 没有参数时沿用已有的 StudyConstants (StudyTestActivity, StudyService.initStudy).
 * 带 ChapterId (StudyService.gotoStudySection) 时在顶部显示这一章和它的学习进度.
 */
@Route(path = "/study/StudyMainActivity")
public class StudyMainActivity extends BaseActivity<StudySectionPresenter> implements StudySectionContract.View {

    /**
     * Found with findViewById at the start of initData, before any presenter callback can use
     * them.
     */
    private CommonTitleBar titleBar;
    private LinearLayout chapterLayout;
    private TextView chapterName;
    private TextView chapterProgress;

    /**
     * Null or empty means the chapter header stays hidden and no chapter requests are sent.
     */
    private String chapterId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter.
        DaggerStudySectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titleBar);
        chapterLayout = findViewById(R.id.chapterLayout);
        chapterName = findViewById(R.id.chapterName);
        chapterProgress = findViewById(R.id.chapterProgress);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 路由进入时带着课程和学生信息
            if (extras.containsKey("COURSE_ID")) {
                // getString returns null for an absent key, so a route that carries COURSE_ID but
                // not CLASS_ID clears the previous classId.
                StudyConstants.classId = extras.getString("CLASS_ID");
                StudyConstants.courseId = extras.getString("COURSE_ID");
                StudyConstants.termCourseId = extras.getString("TERMCOURSE_ID");
                StudyConstants.userId = extras.getString("USER_ID");
                StudyConstants.userName = extras.getString("USER_NAME");
                StudyConstants.courseName = extras.getString("COURSE_NAME");
                StudyConstants.chooseId = extras.getString("CHOOSE_ID");
                StudyConstants.typeId = extras.getString("TYPE_ID");
                StudyConstants.appId = extras.getString("APP_ID");
                // Cleared so the check below creates a fresh session id for the newly routed
                // course.
                StudyConstants.SessionId = null;
            }
            // Read even when COURSE_ID is absent, so a chapter can be opened on top of the
            // existing StudyConstants.
            chapterId = extras.getString("ChapterId");
        }
        // The session id survives reopening without route extras. A UUID string has 36 characters
        // including 4 hyphens, so the id kept here is 32 hex characters.
        if (TextUtils.isEmpty(StudyConstants.SessionId)) {
            StudyConstants.SessionId = UUID.randomUUID().toString().replace("-", "");
        }

        // A null or empty courseName falls back to the fixed title.
        titleBar.getCenterTextView().setText(TextUtils.isEmpty(StudyConstants.courseName) ? "课程学习" : StudyConstants.courseName);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button reacts. Other title bar actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // 只有打开某一章时才显示章节信息
        chapterLayout.setVisibility(View.GONE);
        // The two requests are independent. The header appears when the section arrives, and the
        // progress text may be set before or after that.
        if (!TextUtils.isEmpty(chapterId) && mPresenter != null) {
            mPresenter.getSection(chapterId);
            mPresenter.getProgress(chapterId);
        }

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would only rebuild it needlessly.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new StudyCourseFragment())
                    .commit();
        }
    }

    @Override
    public void getSectionDone(StudySectionBean result) {
        chapterLayout.setVisibility(View.VISIBLE);
        // A missing chapter name shows as empty text while the header is still made visible.
        chapterName.setText(TextUtils.isEmpty(result.getCHAPTER_NAME()) ? "" : result.getCHAPTER_NAME());
    }

    /**
     * 例: OVER_COUNT "2", ALL_COUNT "5" 显示 "已完成 2/5"
     */
    @Override
    public void getProgressDone(StudyProgressBean result) {
        // Counts are joined as strings without parsing. A missing count becomes "0", so OVER_COUNT
        // "3" with no ALL_COUNT shows "已完成 3/0".
        String over = TextUtils.isEmpty(result.getOVER_COUNT()) ? "0" : result.getOVER_COUNT();
        String all = TextUtils.isEmpty(result.getALL_COUNT()) ? "0" : result.getALL_COUNT();
        chapterProgress.setText("已完成 " + over + "/" + all);
    }

    @Override
    public void showError() {
        // Any presenter error hides the header, even if the section had already been shown.
        chapterLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
