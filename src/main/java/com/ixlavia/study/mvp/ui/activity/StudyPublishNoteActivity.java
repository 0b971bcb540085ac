/*
 * Lets the user write a new note or edit an existing one, choose whether it is public or private,
 * and send it through the injected presenter. initData reads an optional "NOTEBEAN" bundle from
 * the intent. When its isUpdate flag is true, the form is prefilled from the parcelled note and
 * the title bar's save action calls updateNote, otherwise addNote. Both methods reject a blank
 * title or blank content before calling the presenter. The presenter answers through noteDone,
 * which posts the saved note on the event bus under the "StudyPublishNote" tag and closes the
 * screen, or shows an error when it receives null.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyPublishNoteComponent;
import com.ixlavia.study.mvp.contract.StudyPublishNoteContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.presenter.StudyPublishNotePresenter;
import com.ixlavia.study.mvp.ui.event.StudyPublishNoteEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * 发布笔记
 */
public class StudyPublishNoteActivity extends BaseActivity<StudyPublishNotePresenter> implements StudyPublishNoteContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.notetitle)
    EditText notetitle;
    @BindView(R2.id.content)
    EditText content;
    @BindView(R2.id.secret)
    TextView secret;
    @BindView(R2.id.communion)
    TextView communion;
    /**
     * isUpdate and bean are read together from the intent; an update request must carry a "BEAN"
     * parcel, because bean is dereferenced whenever isUpdate is true.
     */
    private boolean isUpdate = false;//是否为更新
    private StudyNoteMapBean bean;//笔记信息
    /**
     * Visibility flag sent to the presenter, "Y" for public and "N" for private; changeTab is the
     * only code that changes it, so a new note defaults to public.
     */
    private String isCommunion = "Y";//是否公开

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter;
        // addNote and updateNote still check the presenter for null before using it.
        DaggerStudyPublishNoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_publish_note;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_new");
        initMData();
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
    public void noteDone(StudyNoteMapBean noteItemMapBean) {
        // A null result counts as a failed save; the screen stays open, so the user's text is kept
        // for another attempt.
        if (noteItemMapBean != null) {
            StudyPublishNoteEvent event = new StudyPublishNoteEvent(noteItemMapBean);
            // Only subscribers registered with this exact tag receive the event.
            EventBus.getDefault().post(event, "StudyPublishNote");
            finish();
        } else {
            disPlayGeneralMsg("保存失败，请稍后再试");
        }
    }

    @OnClick({R2.id.secret, R2.id.communion})
    public void onViewClicked(View view) {
        // The private tab maps to position 1 and the public tab to position 0, matching the
        // branches in changeTab.
        if (view.getId() == R.id.secret) {
            changeTab(1);
        } else if (view.getId() == R.id.communion) {
            changeTab(0);
        }
    }

    /**
     * 初始化数据
     */
    private void initMData() {
        // Without this extra the screen stays in add mode with the default public setting.
        if ((getIntent() != null) && getIntent().hasExtra("NOTEBEAN")) {
            Bundle bundle = getIntent().getBundleExtra("NOTEBEAN");
            // getBoolean yields false when the key is absent, so a bundle without "isUpdate" also
            // means add mode.
            this.isUpdate = bundle.getBoolean("isUpdate");
            this.bean = (StudyNoteMapBean) bundle.getParcelable("BEAN");
        }
        titleBar.getCenterTextView().setText("新的笔记");
        titleBar.getRightTextView().setText("保存");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String title) {
                // Action 2 closes the screen without saving, action 3 saves, and every other
                // action is ignored.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    //保存
                    DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_keep");
                    StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_keep");
                    if (isUpdate)
                        updateNote();
                    else
                        addNote();
                }
            }
        });

        if (isUpdate) {
            notetitle.setText(bean.getNOTE_TITLE());
            content.setText(bean.getNOTE_CONTENT());
            // The comparison ignores case, so "y" also counts as public; any other value, such as
            // "N", selects private.
            if (bean.getIS_COMMUNION().equalsIgnoreCase("Y")) {
                changeTab(0);
            } else {
                changeTab(1);
            }
        }
    }

    /**
     * Besides recolouring the tabs so the selected one is blue with white text, each call logs a
     * share or private event, so prefilling an edited note records one as well.
     */
    public void changeTab(int position) {
        if (position == 0) {
            DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_share");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_share");
            secret.setBackgroundColor(Color.parseColor("#F1F1F1"));
            secret.setTextColor(Color.parseColor("#9A9A9A"));
            communion.setBackgroundColor(Color.parseColor("#3392FF"));
            communion.setTextColor(Color.parseColor("#ffffff"));
            isCommunion = "Y";
        } else {
            DataStatisticsHelper.getInstance().recordLogs("app_learning_tool_note_private");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_tool_note_private");
            secret.setBackgroundColor(Color.parseColor("#3392FF"));
            secret.setTextColor(Color.parseColor("#ffffff"));
            communion.setBackgroundColor(Color.parseColor("#F1F1F1"));
            communion.setTextColor(Color.parseColor("#9A9A9A"));
            isCommunion = "N";
        }
    }


    /**
     * 添加笔记
     */
    private void addNote() {

        // The check uses the trimmed text, so a title of only spaces is rejected; the values sent
        // through getNoteTitle and getNoteContent are trimmed the same way.
        if (TextUtils.isEmpty(notetitle.getText().toString().trim())) {
            disPlayGeneralMsg("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            disPlayGeneralMsg("内容不能为空");
            return;
        }
        if (mPresenter != null) {
            mPresenter.addNote(getNoteTitle(), getNoteContent(), isCommunion);
        }
    }

    /**
     * 更新笔记内容
     */
    private void updateNote() {

        if (TextUtils.isEmpty(notetitle.getText().toString().trim())) {
            disPlayGeneralMsg("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            disPlayGeneralMsg("内容不能为空");
            return;
        }
        if (mPresenter != null) {
            // The existing note's id tells the presenter which note to overwrite.
            mPresenter.updateNote(bean.getNOTE_ID(), getNoteTitle(), getNoteContent(), isCommunion);
        }
    }

    /**
     * Returns "" instead of throwing when the field is no longer bound.
     */
    public String getNoteTitle() {
        return notetitle != null ? notetitle.getText().toString().trim() : "";
    }

    public String getNoteContent() {
        return content != null ? content.getText().toString().trim() : "";
    }

}
