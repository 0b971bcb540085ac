/*
 * Shows one video quiz question, lets the user submit an answer, then shows the verdict with retry
 * and continue options. initData reads the question, act id and task id from the intent extras.
 * initFragment then picks a radio, checkbox or whether fragment by question type and keeps the
 * answer bean it handed over in checkedBean. The check button sends that bean to the presenter,
 * which reports back through submitDone. On success submitDone posts a StudyVideoTopicEvent,
 * reveals the result panel and swaps the check button for retry and continue buttons, and
 * destroying the screen posts a finish event to other subscribers.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyVideoTopicsComponent;
import com.ixlavia.study.mvp.contract.StudyVideoTopicsContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicsPresenter;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoCheckBoxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoRadioFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoWhetherFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.EventBus;

public class StudyVideoTopicsActivity extends BaseActivity<StudyVideoTopicsPresenter> implements StudyVideoTopicsContract.View {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.checkBtn)
    Button checkBtn;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Question read from the extras under TopicOption; when it is null the empty state is shown
     * and no fragment is created.
     */
    private StudyVideoTopicOptionBean topicOption;
    /**
     * Answer bean put into the current fragment's arguments under Checked. It stays null when the
     * question type matches none of the three cases, so submitting then only shows the prompt.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Result panel and retry/continue panel. Each is inflated on the first successful submit and
     * only shown or hidden afterwards, because a ViewStub can be inflated just once.
     */
    private ViewStub stub;
    private ViewStub againStub;
    /**
     * Text views inside the result panel, looked up right after it is inflated; they are null
     * before the first success.
     */
    private TextView correctAns;
    /**
     * Forwarded unchanged to the presenter on submit; they stay null when the intent has no
     * extras.
     */
    private String actId, taskId;
    private TextView analyAns;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyVideoTopicsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.study_activity_video_topics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("视频做题");
        // Title bar action code 2 closes the screen; other actions are ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        // With no extras all three fields stay null, so the check below falls through to the empty
        // state.
        if (getIntent().getExtras() != null) {
            topicOption = getIntent().getExtras().getParcelable("TopicOption");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
        }
        // A question leads to the matching fragment and the content view; otherwise the loading
        // layout shows its empty state.
        if (topicOption != null) {
            initFragment();
            loading.showContent();
        } else loading.showEmpty();
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        // The finish event is posted under the VideoActFinish tag, so subscribers hear about every
        // close: title bar, continue button or killMyself.
        super.onDestroy();
        //做题Activity关闭
        EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
    }

    /**
     * Submits only when a fragment was created and its bean holds a non-empty answer, and both
     * missing cases show the same prompt. The presenter answers through submitDone.
     */
    @OnClick({R2.id.checkBtn})
    public void onViewClicked() {
        if (checkedBean != null) {
            if (!TextUtils.isEmpty(checkedBean.getAnswer())) {
                if (mPresenter != null) {
                    mPresenter.submitVideoTopic(actId, taskId, checkedBean);
                }
            } else disPlayGeneralMsg("请先选择答案");
        } else disPlayGeneralMsg("请先选择答案");
    }

    /**
     * Receives the submit outcome. On false it only shows a try-again message. On true it posts
     * StudyVideoTopicEvent(1), fills the result panel and replaces the check button with the
     * retry/continue panel.
     */
    @Override
    public void submitDone(boolean volue) {
        if (volue) {
            EventBus.getDefault().post(new StudyVideoTopicEvent(1), "StudyVideoTopic");

            // The first success inflates the result panel and finds its text views. Later
            // successes only make the stub visible again, since ViewStub forwards setVisibility to
            // its inflated view.
            if (stub == null) {
                stub = findViewById(R.id.viewStub);
                stub.inflate();
                correctAns = findViewById(R.id.correctAns);
                analyAns = findViewById(R.id.analyAns);
            } else stub.setVisibility(View.VISIBLE);

            // The analysis is rendered as HTML only when present; otherwise analyAns keeps its
            // previous content.
            if (topicOption != null && !TextUtils.isEmpty(topicOption.getTopicBean().getANS_ANALYZE())) {
                RichText.fromHtml(topicOption.getTopicBean().getANS_ANALYZE()).into(analyAns);
            }
            //判断对错
            if (checkedBean != null) {
                // A getIsRight of "Y" counts as right and uses one color. Anything else is wrong
                // and uses another color, split into unanswered (empty getMindAns) and answered
                // wrongly. For example, getIsRight "N", getMindAns "B" and getRightAns "C" give
                // the wrong-answer text naming B and C.
                if (checkedBean.getIsRight().equals("Y")) {
                    correctAns.setText("你答对了，正确答案：" + checkedBean.getRightAns());
                    correctAns.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    if (TextUtils.isEmpty(checkedBean.getMindAns())) {
                        correctAns.setText("本题未作答，正确答案：" + checkedBean.getRightAns());
                    } else {
                        correctAns.setText("你答错了，你选择的答案是：" + checkedBean.getMindAns() + "，正确答案：" + checkedBean.getRightAns());
                    }
                    correctAns.setTextColor(Color.parseColor("#f4511e"));
                }
            }

            // The retry/continue panel and its listeners are set up once; later successes just
            // show it again while hiding the check button.
            if (againStub == null) {
                checkBtn.setVisibility(View.GONE);
                againStub = findViewById(R.id.doagainLayout);
                againStub.inflate();

                Button againBtn = findViewById(R.id.againBtn);
                // Retry hides both panels, brings back the check button and posts
                // StudyVideoTopicEvent(2). checkedBean is not reassigned, so the next submit sends
                // the same bean object.
                againBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再做一次按钮实现
                        againStub.setVisibility(View.GONE);
                        checkBtn.setVisibility(View.VISIBLE);
                        stub.setVisibility(View.GONE);
                        EventBus.getDefault().post(new StudyVideoTopicEvent(2), "StudyVideoTopic");
                    }
                });

                Button continueBtn = findViewById(R.id.continueBtn);
                // Continue only closes the screen, and onDestroy then posts the finish event.
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //继续学习按钮实现
                        finish();
                    }
                });
            } else {
                checkBtn.setVisibility(View.GONE);
                againStub.setVisibility(View.VISIBLE);
            }
        } else disPlayGeneralMsg("请再试一下");
    }

    /**
     * Picks a fragment by getQASTORE_TYPE: "radio", "checkbox" or "whether". Each case builds a
     * fresh answer bean, puts it and topicOption into the arguments, swaps the fragment in and
     * stores the bean in checkedBean. An empty or unmatched type adds no fragment and leaves
     * checkedBean null.
     */
    private void initFragment() {
        if (!TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_TYPE())) {
            switch (topicOption.getTopicBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyVideoTopicCheckedBean radioChecked = new StudyVideoTopicCheckedBean();
                    StudyVideoRadioFragment radioFragment = new StudyVideoRadioFragment();
                    Bundle radioBundle = new Bundle();
                    radioBundle.putParcelable("TopicOption", topicOption);
                    radioBundle.putParcelable("Checked", radioChecked);
                    radioFragment.setArguments(radioBundle);
                    replaceTutorialFragment(radioFragment);
                    checkedBean = radioChecked;
                    break;

                case "checkbox":
                    StudyVideoTopicCheckedBean checkBoxChecked = new StudyVideoTopicCheckedBean();
                    StudyVideoCheckBoxFragment checkBoxFragment = new StudyVideoCheckBoxFragment();
                    Bundle checkBundle = new Bundle();
                    checkBundle.putParcelable("TopicOption", topicOption);
                    checkBundle.putParcelable("Checked", checkBoxChecked);
                    checkBoxFragment.setArguments(checkBundle);
                    replaceTutorialFragment(checkBoxFragment);
                    checkedBean = checkBoxChecked;
                    break;

                case "whether":
                    StudyVideoTopicCheckedBean whetherChecked = new StudyVideoTopicCheckedBean();
                    StudyVideoWhetherFragment whetherFragment = new StudyVideoWhetherFragment();
                    Bundle whetherBundle = new Bundle();
                    whetherBundle.putParcelable("TopicOption", topicOption);
                    whetherBundle.putParcelable("Checked", whetherChecked);
                    whetherFragment.setArguments(whetherBundle);
                    replaceTutorialFragment(whetherFragment);
                    checkedBean = whetherChecked;
                    break;
            }
        }
    }

    /**
     * Puts the given fragment in R.id.container in place of whatever was there, then commits the
     * transaction.
     */
    private void replaceTutorialFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
