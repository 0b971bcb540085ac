/*
 * Runs a practice as pages in a ViewPager. initData reads the practice bean and parameters,
 * buildPages turns each plain question and each integrated sub-question into a fragment, and a
 * counter tracks the current page. Every page also gets a StudyVideoTopicCheckedBean. The same
 * objects go into the fragment arguments and into checkList, and checkList is what the answer card
 * receives and what submitPractice sends. EventBus subscribers move to a page or submit. After the
 * presenter reports success, submitDone broadcasts refresh events, opens the result page and
 * finishes.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyPracticeDoComponent;
import com.ixlavia.study.mvp.contract.StudyPracticeDoContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.presenter.StudyPracticeDoPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamSkipEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeAttachFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeCheckBoxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeFillFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeIntegratedFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticePullFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeQuestionFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeRadioFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyPracticeWhetherFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 练习答题页. 每页一道题, 顺序为 单选, 判断, 多选, 附件, 问答, 填空, 下拉, 再是各综合题的小题
 * (与结果页的编号相同). 参数 isShowAns 为 true 时查看解析. 答题卡 (StudyExamAnswerCardActivity)
 * 上交卷 (tag "ExamSubmitAns") 或跳题 (tag "ExamSkip"). 提交成功后通知各页刷新, 打开结果页 (isCallApi).
 */
public class StudyPracticeDoActivity extends BaseActivity<StudyPracticeDoPresenter> implements StudyPracticeDoContract.View {

    private TextView topicNum;
    private ViewPager viewPager;

    /**
     * Required. If it is absent, initData finishes the activity before building any page.
     */
    private StudyPracticeBean practiceBean;
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;
    private boolean isShowAns;

    /**
     * The list index is the page index. The ExamSkip position is matched against it.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * buildPages calls newChecked exactly once per page it adds, in page order, so entry i belongs
     * to page i.
     */
    private final ArrayList<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPracticeDoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_practice_do;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topicNum = findViewById(R.id.topicNum);
        viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ansCardLayout).setOnClickListener(v -> openAnswerCard());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            practiceBean = extras.getParcelable("StudyPracticeBean");
            myIntegratedList = extras.getParcelableArrayList("IntegratedList");
            actId = extras.getString("ActId");
            taskId = extras.getString("TaskId");
            actType = extras.getString("ActType");
            // Defaults to 1 when the caller did not pass OpenType.
            openType = extras.getInt("OpenType", 1);
            title = extras.getString("Title");
            progress = extras.getString("Progress");
            isShowAns = extras.getBoolean("isShowAns", false);
        }
        // The return stops buildPages from dereferencing a null bean after finish is requested.
        if (practiceBean == null) {
            finish();
            return;
        }
        buildPages();
        viewPager.setAdapter(new StudyCourseTabAdapter(getSupportFragmentManager(), mFragments, null));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTopicNum(position);
            }
        });
        // ViewPager does not call onPageSelected for the first page, so the counter is set by
        // hand.
        showTopicNum(0);
    }

    private void showTopicNum(int position) {
        // For example, position 2 with 7 pages shows "3/7". With no pages it shows "0/0".
        topicNum.setText(mFragments.isEmpty() ? "0/0" : (position + 1) + "/" + mFragments.size());
    }

    private void buildPages() {
        Map<String, StudyPracticeSubmitBean> results = practiceBean.getRESULT();
        // A topic that is null or has a null map is skipped and gets no checkList entry, which
        // keeps pages and answers aligned.
        for (StudyTopicInfoMapBean topic : practiceBean.getPlainTopics()) {
            if (topic == null || topic.getMap() == null) {
                continue;
            }
            Fragment fragment = typeFragment(topic.getMap().getQASTORE_TYPE());
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudySubjectBean", new StudySubjectBean(topic));
            bundle.putParcelable("CheckedBean", newChecked(topic, results));
            bundle.putBoolean("isShowAns", isShowAns);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        if (myIntegratedList != null) {
            for (StudyIntegratedBean integrated : myIntegratedList) {
                ArrayList<StudyTopicInfoMapBean> subs = integrated.getSubTopicList();
                // Each sub-question becomes its own page carrying its parent topic. An integrated
                // topic with 3 subs gives pages with Position 1, 2 and 3 and TotalPosition 3.
                for (int j = 0; j < subs.size(); j++) {
                    StudyPracticeIntegratedFragment fragment = new StudyPracticeIntegratedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean", new StudySubjectBean(integrated.getTopic()));
                    bundle.putParcelable("SubStudySubjectBean", new StudySubjectBean(subs.get(j)));
                    bundle.putParcelable("CheckedBean", newChecked(subs.get(j), results));
                    bundle.putInt("Position", j + 1);
                    bundle.putInt("TotalPosition", subs.size());
                    bundle.putBoolean("isShowAns", isShowAns);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
            }
        }
    }

    /**
     * 本题的作答. 查看解析时填入已交的作答 (RESULT 中的 STUD_ANS).
     */
    private StudyVideoTopicCheckedBean newChecked(StudyTopicInfoMapBean topic, Map<String, StudyPracticeSubmitBean> results) {
        StudyVideoTopicCheckedBean checked = new StudyVideoTopicCheckedBean();
        checked.setTopicId(topic.getMap().getQASTORE_ID());
        // The answer is set only in view-answer mode and only when RESULT holds an entry under
        // this QASTORE_ID. Otherwise it stays unset.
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
        // Checked first because a switch on a null String throws.
        if (type == null) {
            return new StudyPracticeQuestionFragment();
        }
        switch (type) {
            case "radio":
                return new StudyPracticeRadioFragment();
            case "whether":
                return new StudyPracticeWhetherFragment();
            case "checkbox":
                return new StudyPracticeCheckBoxFragment();
            case "fill":
                return new StudyPracticeFillFragment();
            case "pull":
                return new StudyPracticePullFragment();
            // Both type names map to the attachment page.
            case "attachment":
            case "file":
                return new StudyPracticeAttachFragment();
            default:
                return new StudyPracticeQuestionFragment();
        }
    }

    private void openAnswerCard() {
        Intent intent = new Intent(this, StudyExamAnswerCardActivity.class);
        Bundle bundle = new Bundle();
        // Sends the current answers in page order together with the mode.
        bundle.putParcelableArrayList("CheckList", checkList);
        bundle.putBoolean("isShowAns", isShowAns);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // View-answer mode has no unsaved answers, so it exits without asking.
        if (isShowAns) {
            finish();
            return;
        }
        final NormalDialog dialog = new NormalDialog(this);
        // The first button only closes the dialog. The second leaves and discards this attempt.
        dialog.content("退出后本次作答将不会保存，确定退出吗？").btnNum(2).btnText("取消", "退出").show();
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
        // A null event or a position outside 0..size-1 is ignored.
        if (event != null && event.getPosition() >= 0 && event.getPosition() < mFragments.size()) {
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    @Subscriber(tag = "ExamSubmitAns")
    private void onSubmit(StudyExamSubmitAnsEvent event) {
        // Submits only when the event's flag is set, and never in view-answer mode.
        if (event != null && event.isSubmit() && !isShowAns && mPresenter != null) {
            mPresenter.submitPractice(actId, taskId, checkList);
        }
    }

    @Override
    public void submitDone() {
        // Three tagged posts let other subscribers refresh or close, before this page is replaced.
        EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
        EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
        EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        // Unlike the entry activity, this passes only the ids and parameters with isCallApi set,
        // not the practice bean.
        Intent intent = new Intent(this, StudyPracticeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);
        bundle.putInt("OpenType", openType);
        bundle.putString("Title", title);
        bundle.putString("Progress", progress);
        bundle.putBoolean("isCallApi", true);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        // The loading text names submission because submitPractice is the only request this page
        // sends.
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
