/*
 * Builds one pager page per question from the exam passed in the intent, keeps a matching list of
 * answer records, and submits those records through the presenter. initData reads the extras,
 * builds the pages and records, opens the pager at the requested page and starts the optional
 * countdown. Submission comes either from the countdown ending or from the answer-card screen over
 * the event bus; both go through submit(), which does nothing in pure review mode. submitDone
 * stops the timer, posts refresh events, opens the result screen and closes this one.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyExamDoComponent;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamWorkListBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.presenter.StudyExamDoPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamSkipEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyExamAttachFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamCheckBoxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamFillFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamIntegratedFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamPullFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamQuestionFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamRadioFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyExamWhetherFragment;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 测验答题页. 每页一道题: 先是普通题目 (按试卷顺序), 再是各综合题的小题, 与结果页答题卡的顺序相同.
 * <p>
 * 参数 isShowAns 为 true 时查看解析 (显示已有的作答, 不能作答), 同时 auto 为 true 时是主观题自评
 * (可以在答题卡上提交自评). index 为打开时显示的题. 限时测验 (WORK_TIME 分钟) 显示倒计时, 时间到时自动交卷.
 * 交卷在答题卡上进行 (tag "ExamSubmitAns"); 答题卡上点题号跳到该题 (tag "ExamSkip").
 * 提交成功后通知各页刷新, 打开结果页 (isCallApi) 并关闭本页.
 */
public class StudyExamDoActivity extends BaseActivity<StudyExamDoPresenter> implements StudyExamDoContract.View {

    @BindView(R2.id.back_layout)
    LinearLayout backLayout;
    @BindView(R2.id.ansCardIcon)
    StudyIconTextView ansCardIcon;
    @BindView(R2.id.topicNum)
    TextView topicNum;
    @BindView(R2.id.ansCardLayout)
    LinearLayout ansCardLayout;
    @BindView(R2.id.inhourIcon)
    StudyIconTextView inhourIcon;
    @BindView(R2.id.countdownView)
    CountdownView countdownView;
    @BindView(R2.id.inhourLayout)
    LinearLayout inhourLayout;
    @BindView(R2.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Required: initData finishes the screen when it is missing.
     */
    private StudyExamBean studyExamBean;
    /**
     * Integrated questions whose sub-questions become pages after all ordinary questions; may be
     * null.
     */
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    /**
     * Source of WORK_TIME. Taken from the exam bean when the extras do not carry it.
     */
    private StudyExamWorkListBean workListBean;
    private String actId;
    private String taskId;
    private int openType;
    private String progress;
    private boolean isShowAns;
    private boolean auto;
    /**
     * Page to open at start. Values outside the page range are ignored, and page 0 is shown
     * instead.
     */
    private int index;

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One record per page, in page order, so entry i belongs to page i. This is the list sent on
     * submit and shown on the answer card.
     */
    private final ArrayList<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyExamDoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_exam_do;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            studyExamBean = extras.getParcelable("StudyExamBean");
            myIntegratedList = extras.getParcelableArrayList("IntegratedList");
            workListBean = extras.getParcelable("workList");
            actId = extras.getString("ActId");
            taskId = extras.getString("TaskId");
            // Defaults when a key is absent: OpenType 1, isShowAns false, auto false, index 0.
            openType = extras.getInt("OpenType", 1);
            progress = extras.getString("Progress");
            isShowAns = extras.getBoolean("isShowAns", false);
            auto = extras.getBoolean("auto", false);
            index = extras.getInt("index", 0);
        }
        // With no exam there is nothing to show, so the screen closes. The return keeps the rest
        // of initData from running on null data.
        if (studyExamBean == null) {
            finish();
            return;
        }
        if (workListBean == null && studyExamBean.getWorkList() != null) {
            workListBean = studyExamBean.getWorkList().getMap();
        }

        buildPages();
        viewPager.setAdapter(new StudyCourseTabAdapter(getSupportFragmentManager(), mFragments, null));
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTopicNum(position);
            }
        });
        // The page listener is already added, so this jump also updates the counter. Index 0 needs
        // no jump because it is already the current page.
        if (index > 0 && index < mFragments.size()) {
            viewPager.setCurrentItem(index, false);
        }
        // Called directly for the case where no page change fired, such as index 0. With no pages
        // at all it shows "0/0".
        showTopicNum(viewPager.getCurrentItem());
        startCountdown();
    }

    /**
     * 例: 共 5 题, 在第 2 题显示 "2/5"
     */
    private void showTopicNum(int position) {
        topicNum.setText(mFragments.isEmpty() ? "0/0" : (position + 1) + "/" + mFragments.size());
    }

    /**
     * 作答时限 WORK_TIME 分钟, 空或不是正数时不限时
     */
    private void startCountdown() {
        long minutes = 0;
        // A WORK_TIME such as " 30 " is trimmed and parsed as 30. Text that is not a number counts
        // as no limit.
        if (workListBean != null && !TextUtils.isEmpty(workListBean.getWORK_TIME())) {
            try {
                minutes = Long.parseLong(workListBean.getWORK_TIME().trim());
            } catch (NumberFormatException e) {
                minutes = 0;
            }
        }
        // Review mode never shows a timer, even when the exam has a time limit.
        if (isShowAns || minutes <= 0) {
            inhourLayout.setVisibility(View.GONE);
            return;
        }
        inhourLayout.setVisibility(View.VISIBLE);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                disPlayGeneralMsg("作答时间已到，自动交卷");
                // A time-out goes through the same submit() as a manual hand-in, so it follows the
                // same mode checks.
                submit();
            }
        });
        // Minutes to milliseconds: 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        countdownView.start(minutes * 60 * 1000);
    }

    /**
     * 每道题一页, 作答记录在 checkList 的对应位置
     */
    private void buildPages() {
        Map<String, StudyExamResultBean> results = studyExamBean.getRESULT();
        // page keeps counting across both loops, so sub-question pages continue after the ordinary
        // ones. For example, 3 ordinary questions and one integrated question with 2 sub-questions
        // give pages 0 to 4.
        int page = 0;
        if (studyExamBean.getTopicInfoMapBeanList() != null) {
            for (StudyTopicInfoMapBean topic : studyExamBean.getTopicInfoMapBeanList()) {
                // A skipped topic gets neither a page nor an answer record, which keeps both lists
                // aligned.
                if (topic == null || topic.getMap() == null) {
                    continue;
                }
                // newChecked appends to checkList each time it is called here, once per page
                // added, so checkList and mFragments grow in step.
                StudyVideoTopicCheckedBean checked = newChecked(topic, results);
                Fragment fragment = typeFragment(topic.getMap().getQASTORE_TYPE());
                Bundle bundle = new Bundle();
                bundle.putParcelable("StudySubjectBean", new StudySubjectBean(topic));
                bundle.putParcelable("CheckedBean", checked);
                bundle.putBoolean("isShowAns", isShowAns);
                bundle.putInt("index", page);
                bundle.putBoolean("auto", auto);
                bundle.putParcelable("Rating", studyExamBean.getRating());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
                page++;
            }
        }
        if (myIntegratedList != null) {
            for (StudyIntegratedBean integrated : myIntegratedList) {
                ArrayList<StudyTopicInfoMapBean> subs = integrated.getSubTopicList();
                // Each sub-question page also carries its parent question and its place within it.
                // For example, the second of three sub-questions gets Position 2 and TotalPosition
                // 3.
                for (int j = 0; j < subs.size(); j++) {
                    StudyVideoTopicCheckedBean checked = newChecked(subs.get(j), results);
                    StudyExamIntegratedFragment fragment = new StudyExamIntegratedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean", new StudySubjectBean(integrated.getTopic()));
                    bundle.putParcelable("SubStudySubjectBean", new StudySubjectBean(subs.get(j)));
                    bundle.putParcelable("CheckedBean", checked);
                    bundle.putInt("Position", j + 1);
                    bundle.putInt("TotalPosition", subs.size());
                    bundle.putBoolean("isShowAns", isShowAns);
                    bundle.putInt("index", page);
                    bundle.putBoolean("auto", auto);
                    bundle.putParcelable("Rating", studyExamBean.getRating());
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                    page++;
                }
            }
        }
    }

    /**
     * 本题的作答. 查看解析时填入已交的作答 (RESULT 中的 STUD_ANS).
     */
    private StudyVideoTopicCheckedBean newChecked(StudyTopicInfoMapBean topic, Map<String, StudyExamResultBean> results) {
        StudyVideoTopicCheckedBean checked = new StudyVideoTopicCheckedBean();
        checked.setTopicId(topic.getMap().getQASTORE_ID());
        // Earlier answers are looked up by QASTORE_ID only in review mode. A question with no
        // stored result gets no answer set.
        if (isShowAns && results != null && results.get(topic.getMap().getQASTORE_ID()) != null) {
            checked.setAnswer(results.get(topic.getMap().getQASTORE_ID()).getSTUD_ANS());
        }
        checkList.add(checked);
        return checked;
    }

    /**
     * 按题型选作答页; 未知题型按问答题处理
     */
    private Fragment typeFragment(String type) {
        // A null type falls back to the question fragment, the same as any unknown type.
        if (type == null) {
            return new StudyExamQuestionFragment();
        }
        switch (type) {
            case "radio":
                return new StudyExamRadioFragment();
            case "whether":
                return new StudyExamWhetherFragment();
            case "checkbox":
                return new StudyExamCheckBoxFragment();
            case "fill":
                return new StudyExamFillFragment();
            case "pull":
                return new StudyExamPullFragment();
            // "attachment" and "file" share the attachment page.
            case "attachment":
            case "file":
                return new StudyExamAttachFragment();
            default:
                return new StudyExamQuestionFragment();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            onBackPressed();
        } else if (id == R.id.ansCardLayout) {
            Intent intent = new Intent(this, StudyExamAnswerCardActivity.class);
            Bundle bundle = new Bundle();
            // checkList goes to the answer card in page order, which matches the page positions
            // onSkip accepts.
            bundle.putParcelableArrayList("CheckList", checkList);
            // 自评时答题卡上可以提交
            bundle.putBoolean("isShowAns", isShowAns && !auto);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }
    }

    /**
     * 作答中退出时确认, 退出后本次作答不保存
     */
    @Override
    public void onBackPressed() {
        // In review mode the screen closes without a dialog.
        if (isShowAns) {
            finish();
            return;
        }
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("退出后本次作答将不会保存，确定退出吗？").btnNum(2).btnText("取消", "退出").show();
        // The first listener belongs to the left "取消" button and only closes the dialog. The
        // second, "退出", also finishes the screen.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Subscriber(tag = "ExamSkip")
    private void onSkip(StudyExamSkipEvent event) {
        // Positions outside the page range, such as -1, are ignored.
        if (event != null && event.getPosition() >= 0 && event.getPosition() < mFragments.size()) {
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    @Subscriber(tag = "ExamSubmitAns")
    private void onSubmit(StudyExamSubmitAnsEvent event) {
        // Only events marked as a submit trigger submission.
        if (event != null && event.isSubmit()) {
            submit();
        }
    }

    /**
     * 交卷 (isSelf "N"), 或自评时提交自评 (isSelf "Y"). 查看解析时不提交.
     */
    private void submit() {
        // Pure review (isShowAns without auto) never submits, whoever calls this method.
        if (isShowAns && !auto) {
            return;
        }
        if (mPresenter != null) {
            // isSelf is "Y" whenever auto is set and "N" otherwise. The whole checkList is sent.
            mPresenter.submitExam(actId, taskId, checkList, auto ? "Y" : "N");
        }
    }

    @Override
    public void submitDone() {
        // The timer is stopped first so that a pending time-out cannot call submit() a second
        // time.
        countdownView.stop();
        // Three tagged events, "Refresh", "StudyDone" and "VideoActFinish", let other screens
        // update before this one closes.
        EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
        EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
        EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        Intent intent = new Intent(this, StudyExamResultActivity.class);
        Bundle bundle = new Bundle();
        // The result screen gets the same ids, open type and progress this screen received, plus
        // isCallApi set to true.
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isCallApi", true);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before the base class tears down, so a running countdown cannot end and
        // submit after the screen is gone, for example after leaving through the back dialog.
        if (countdownView != null) {
            countdownView.stop();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The text says "submitting" because this activity's only presenter call is submitExam.
        disPlayLoading("提交中...");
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
