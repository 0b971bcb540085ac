/*
 * A form for publishing a case analysis: the title bar shows "发布案例分析" with a "发布" right text.
 * Tapping it checks that both text fields are non-empty, then releaseData reads the intent extras
 * and sends the title and content through the presenter. The presenter answers with
 * releaseSuccess, which shows a message, sets result code 100, posts events chosen by openType,
 * closes the screen and logs statistics. It may instead answer with releaseFail, which leaves the
 * form open.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyReleaseCaseAnalysisComponent;
import com.ixlavia.study.mvp.contract.StudyReleaseCaseAnalysisContract;
import com.ixlavia.study.mvp.presenter.StudyReleaseCaseAnalysisPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.utils.StudyStatisticsTool;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class StudyReleaseCaseAnalysisActivity extends BaseActivity<StudyReleaseCaseAnalysisPresenter> implements StudyReleaseCaseAnalysisContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.replyTitle)
    EditText replyTitle;
    @BindView(R2.id.replyContent)
    EditText replyContent;
    /**
     * Set only in releaseData, just before the request, so releaseSuccess sees the value from that
     * request; a missing extra gives 0, and no events are posted.
     */
    private int openType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view bound, which injects mPresenter.
        DaggerStudyReleaseCaseAnalysisComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_release_case_analysis; //设置对应的布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initMView();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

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
    public void killMyself() {
        finish();
    }

    @Override
    public void releaseSuccess() {
        disPlayGeneralMsg("发布成功");
        // Result code 100 tells a caller using startActivityForResult that a case analysis was
        // published.
        setResult(100);
        // openType 1 refreshes the study list and marks it done; 2 notifies the video flow; other
        // values post nothing.
        if(openType==1){
            EventBus.getDefault().post(new StudyRefreshEvent(),"Refresh");
            EventBus.getDefault().post(new StudyDoneEvent(),"StudyDone");
        }else if (openType==2) {
            EventBus.getDefault().post(new StudyVideoActFinishEvent(),"VideoActFinish");
        }
        finish();
        // Records the publish under code "C011", keyed by the ActId extra.
        new StudyStatisticsTool().addData(this,getIntent().getExtras().getString("ActId"),"教学活动页","案例分析","C011");
    }

    @Override
    public void releaseFail() {
        // The form stays open with the typed text intact, so the user can tap publish again.
        disPlayGeneralMsg("发布失败，请稍后再试");

    }

    private void initMView() {
        titleBar.getCenterTextView().setText("发布案例分析");
        titleBar.getRightTextView().setText("发布");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String s) {
                // Action 2 closes the form; action 3 triggers the publish after validation.
                if(action==2) {
                    finish();
                }else if (action == 3) {
                    if(verifyData()) {
                        releaseData();
                    }else { disPlayGeneralMsg("请填写题目和内容");}
                }
            }
        });
    }

    private boolean verifyData(){
        // Nothing is trimmed, so a title or content of only spaces, such as " ", passes the check.
        if(replyTitle.getText().toString().length()!=0 && replyContent.getText().toString().length()!=0){
            return true;
        }
        return false;
    }

    //发布数据
    private void releaseData(){
        // Without extras the tap does nothing: no request and no message.
        if(getIntent().getExtras()==null) return;
        String actId =  getIntent().getExtras().getString("ActId");
        String actType =  getIntent().getExtras().getString("ActType");
        String TaskId =  getIntent().getExtras().getString("TaskId");
        openType =getIntent().getExtras().getInt("OpenType");
        // The two field texts are sent unchanged as the analysis title and body.
        if(mPresenter!=null) mPresenter.releaseMyAnalyse(actId,TaskId,actType,actId,replyTitle.getText().toString(),replyContent.getText().toString());
    }

}
