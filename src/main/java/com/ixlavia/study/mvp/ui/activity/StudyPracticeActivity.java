/*
 * Acts as a pass-through step before the practice pages. initData reads the incoming extras and,
 * only if extras exist, asks the presenter for the practice. getPracticeDone then repackages those
 * extras with the fetched bean and integrated list into one bundle. It starts the next activity
 * chosen by ReturnApp and finishes this one.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.di.component.DaggerStudyPracticeComponent;
import com.ixlavia.study.mvp.contract.StudyPracticeContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.presenter.StudyPracticePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 练习入口, 没有自己的界面: 获取练习题后把参数交给说明页 (ReturnApp "doWork") 或结果页
 * ("workResult"), 然后关闭. DoAgain 非空时重新获取题目 ("Y").
 */
public class StudyPracticeActivity extends BaseActivity<StudyPracticePresenter> implements StudyPracticeContract.View {

    /**
     * These fields only carry the incoming extras so getPracticeDone can pass them on unchanged.
     */
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPracticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            // getInt gives 0 when OpenType is absent, whereas StudyPracticeDoActivity defaults the
            // same key to 1.
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
            String doAgain = getIntent().getExtras().getString("DoAgain");
            if (mPresenter != null) {
                // Any non-empty DoAgain value becomes "Y". For example, "1" sends "Y", while null
                // or "" sends null.
                mPresenter.getPracticeInfo(actId, taskId, TextUtils.isEmpty(doAgain) ? null : "Y");
            }
        }
    }

    /**
     * ReturnApp 为空或不是这两个值时不打开页面, 但仍关闭本页
     */
    @Override
    public void getPracticeDone(StudyPracticeBean entity, ArrayList<StudyIntegratedBean> list) {
        String toWhere = entity.getReturnApp();
        Bundle bundle = new Bundle();
        // These keys are the ones StudyPracticeDoActivity reads, so renaming one here breaks that
        // page.
        bundle.putParcelable("StudyPracticeBean", entity);
        bundle.putParcelableArrayList("IntegratedList", list);
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);
        bundle.putInt("OpenType", openType);
        bundle.putString("Title", title);
        bundle.putString("Progress", progress);
        // Comparing from the literal side keeps a null ReturnApp from throwing.
        if ("doWork".equals(toWhere)) {
            Intent intent = new Intent(this, StudyPracticeExplainActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        } else if ("workResult".equals(toWhere)) {
            Intent intent = new Intent(this, StudyPracticeResultActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }
        // Finishing after the start means Back on the next page skips this screen, which has no
        // layout of its own.
        finish();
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
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
