/*
 * Shows the learning tool page reached through the ARouter path. Each of its three buttons first
 * copies the course and student arguments into the StudyConstants statics through fillConstants,
 * then opens the course study, question or note screen. The question and note buttons also record
 * a behaviour log event. Only the study screen also gets the arguments as intent extras; the other
 * two receive nothing but the statics. The fragment has no presenter and injects nothing.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.ixlavia.study.mvp.ui.activity.StudySolveQuestionActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.UUID;

/**
 * 课程首页的 "学习工具" 页 (路由 /study/StudyTool). 参数为课程和学生信息 (COURSE_ID, USER_ID, TYPE_ID,
 * APP_ID, CLASS_ID, TERMCOURSE_ID, USER_NAME, COURSE_NAME, CHOOSE_ID). 点击工具时先把它们写入
 * StudyConstants, 再打开课程学习, 答疑或记笔记.
 */
@Route(path = "/study/StudyTool")
public class StudyToolFragment extends BaseFragment {

    /**
     * Left empty because this fragment has no presenter or Dagger component.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_tool, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView returns the root inflated in initView, and the three tool buttons are found
        // inside it.
        View root = getView();
        root.findViewById(R.id.toolStudy).setOnClickListener(v -> {
            // The statics are filled before the screen starts, so the opened screen sees this
            // course and student.
            fillConstants();
            Intent intent = new Intent(getActivity(), StudyMainActivity.class);
            if (getArguments() != null) {
                // The same arguments also go to the study screen as intent extras.
                intent.putExtras(getArguments());
            }
            startActivity(intent);
        });
        root.findViewById(R.id.toolQuestion).setOnClickListener(v -> {
            fillConstants();
            // The log event is recorded before the question screen starts; the note button does
            // the same with its own event name.
            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_question");
            startActivity(new Intent(getActivity(), StudySolveQuestionActivity.class));
        });
        root.findViewById(R.id.toolNote).setOnClickListener(v -> {
            fillConstants();
            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note");
            startActivity(new Intent(getActivity(), StudyPublishNoteActivity.class));
        });
    }

    /**
     * 参数中的课程和学生信息写入 StudyConstants; 没有参数时保持原值
     */
    private void fillConstants() {
        Bundle args = getArguments();
        // Without a COURSE_ID key nothing changes, even if other keys are present. With the key,
        // every field is overwritten, and any missing key becomes null.
        if (args == null || !args.containsKey("COURSE_ID")) {
            return;
        }
        StudyConstants.courseId = args.getString("COURSE_ID");
        StudyConstants.userId = args.getString("USER_ID");
        StudyConstants.typeId = args.getString("TYPE_ID");
        StudyConstants.appId = args.getString("APP_ID");
        StudyConstants.classId = args.getString("CLASS_ID");
        StudyConstants.termCourseId = args.getString("TERMCOURSE_ID");
        StudyConstants.userName = args.getString("USER_NAME");
        StudyConstants.courseName = args.getString("COURSE_NAME");
        StudyConstants.chooseId = args.getString("CHOOSE_ID");
        // A session id is created only while the static is empty, so later taps keep it. A random
        // UUID string of 36 characters loses its 4 dashes, leaving 32 hex characters.
        if (TextUtils.isEmpty(StudyConstants.SessionId)) {
            StudyConstants.SessionId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
