/*
 * Has no screen of its own and only routes. It reads exam identifiers from its launch intent and
 * asks the injected presenter for the exam. The presenter answers through getExamDone, which
 * repackages the exam, the integrated list and the identifiers into a bundle. Depending on the
 * exam's return target, it then opens either the explanation screen or the result screen and
 * closes itself. Dagger injection in setupActivityComponent has to happen before initData;
 * otherwise mPresenter is null and getData quietly requests nothing.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.di.component.DaggerStudyExamComponent;
import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.presenter.StudyExamPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class StudyExamActivity extends BaseActivity<StudyExamPresenter> implements StudyExamContract.View {

    private String actId;
    private String taskId;
    private int openType;
    private String progress;
    private String doAgain;

    @Override
    public int initView(Bundle savedInstanceState) {
        // A zero layout id, since this activity only routes to another screen.
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyExamComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras no request is sent, so getExamDone never runs and the activity does not
        // finish by itself.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            doAgain = getIntent().getExtras().getString("DoAgain");
            // A missing or empty DoAgain requests with a null flag. Any non-empty value, even "N",
            // sends "Y".
            if(TextUtils.isEmpty(doAgain)){
                getData(null);
            }else{
                getData("Y");
            }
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

    /**
     * 获取试卷信息成功
     * @param studyExamBean
     */
    @Override
    public void getExamDone(StudyExamBean studyExamBean, ArrayList<StudyIntegratedBean> myIntegratedList) {

        // An empty ReturnApp does nothing at all: no navigation and no finish.
        String toWhere = studyExamBean.getReturnApp();
        if(!TextUtils.isEmpty(toWhere)){
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyExamBean", studyExamBean);
            bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
            // The work-list map is stored under "workList", the key the explanation screen reads
            // back as its exam information.
            bundle.putParcelable("workList", studyExamBean.getWorkList().getMap());
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Progress", progress);
            // Same rule as the request: any non-empty DoAgain becomes true.
            if(TextUtils.isEmpty(doAgain)){
                bundle.putBoolean("isDoAgain", false);
            }else{
                bundle.putBoolean("isDoAgain", true);
            }

            // Only "doWork" and "workResult" start a screen. Any other non-empty value still
            // reaches finish without navigating.
            if(toWhere.equals("doWork")){

                //答题
                Intent intent = new Intent(this, StudyExamExplainActivity.class);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }else if(toWhere.equals("workResult")){
                //结果
                Intent intent = new Intent(this, StudyExamResultActivity.class);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 获取试卷
     * @param isGetDo 是否重新获取试卷答题
     */
    private void getData(String isGetDo){
       // mPresenter is set by Dagger injection. Before that this call is skipped.
       if(mPresenter != null){
           mPresenter.getExamInfo(actId, taskId, isGetDo);
       }
    }

}
