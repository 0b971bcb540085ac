/*
 * Shows the outcome of a practice as two answer-card grids: one for answers with a non-empty
 * CATCH_POINT and one for the rest. The practice data either comes in the intent, or, when
 * isCallApi is set, is requested from the presenter and comes back through getPracticeDone. Both
 * paths end in initMData. initMData numbers answered questions in one running sequence across
 * every question-type list and then the integrated sub-topics, so the loop order decides the
 * numbers. The two buttons open the answers view of StudyPracticeDoActivity or restart through
 * StudyPracticeActivity, and both pass on the same context extras.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyPracticeResultComponent;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.presenter.StudyPracticeResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyPracticeResultAnswerCardAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyPracticeResultActivity extends StudySlideMenuActivity<StudyPracticeResultPresenter>
        implements StudyPracticeResultContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.seeanlsBtn)
    Button seeanlsBtn;
    @BindView(R2.id.doaginBtn)
    Button doaginBtn;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.courseMenu)
    TextView courseMenu;
    @BindView(R2.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;
    @BindView(R2.id.rightGridView)
    CustomGridView rightGridView;
    @BindView(R2.id.warnGridView)
    CustomGridView warnGridView;

    /**
     * The context strings come from the intent and both buttons forward them. practiceBean and
     * myIntegratedList are set either from the extras or later by getPracticeDone.
     */
    private StudyPracticeBean practiceBean;
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String actTitle;
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private String progress;

    /**
     * Builds the component from the app component and this view, then injects this activity's
     * fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPracticeResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_practice_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The centre title is a fixed string. The intent's Title extra goes to actTitle instead.
        titleBar.getCenterTextView().setText("练习结果");

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // Both paths read the context strings; they differ only in where the practice data comes
        // from.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            actTitle = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
            // With isCallApi true, data is requested for actId and taskId and initMData runs later
            // from getPracticeDone. If no presenter was injected, nothing is requested and the
            // grids stay empty. When the flag is absent or false, the data must already be in the
            // extras.
            if (getIntent().getExtras().getBoolean("isCallApi", false)) {
                if (mPresenter != null) {
                    mPresenter.getPracticeInfo(actId, taskId, null);
                }
            } else {
                practiceBean = getIntent().getExtras().getParcelable("StudyPracticeBean");
                myIntegratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
                initMData();
            }
        }

        // This runs after both branches, and with no extras at all, in which case actId is null.
        getCurrentActionId(actId);
    }

    /**
     * Builds the two answer-card lists from practiceBean's RESULT map, keyed by QASTORE_ID, and
     * sets a new adapter on each grid. When RESULT is null or empty nothing is set, and the grids
     * keep any earlier adapter. Each question whose id is in the map gets the next index, counting
     * from 0. It is filed by CATCH_POINT: a non-empty value goes to the right grid, and null or
     * empty goes to the warn grid. Questions missing from the map are skipped and take no number.
     */
    private void initMData() {
        List<StudyPracticeSubmitBean> mRightDataList = new ArrayList<>();
        List<StudyPracticeSubmitBean> mWarnDataList = new ArrayList<>();
        if (practiceBean != null
                && practiceBean.getRESULT() != null
                && practiceBean.getRESULT().size() > 0) {
            Map<String, StudyPracticeSubmitBean> mapResult = practiceBean.getRESULT();
            List<StudyTopicInfoMapBean> singleList = practiceBean.getRadioList();
            // Example: radio list [A, B], whether list [C], and a map holding A and C. A gets
            // index 0, B is skipped, and C gets 1.
            int index = 0;//第几题
            if (singleList != null && singleList.size() != 0) {
                for (StudyTopicInfoMapBean entity : singleList) {
                    // Checking containsKey first means only answered ids are used. Otherwise get
                    // would return null and setIndex would throw.
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        // index is raised first and stored minus one, so stored values start at 0
                        // while index holds the count so far. setIndex writes into the bean held
                        // by the map, so a later call overwrites earlier numbers.
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }
            // The blocks below repeat the same step. Their order (whether, check box, attachment,
            // question, fill, pull, then integrated) decides each type's numbers, so reordering
            // them renumbers the cards.
            List<StudyTopicInfoMapBean> yesOrNoList = practiceBean.getWhetherList();
            if (yesOrNoList != null && yesOrNoList.size() != 0) {
                for (StudyTopicInfoMapBean entity : yesOrNoList) {
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }
            List<StudyTopicInfoMapBean> multipleList = practiceBean.getCheckBoxList();
            if (multipleList != null && multipleList.size() != 0) {
                for (StudyTopicInfoMapBean entity : multipleList) {
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> fileList = practiceBean.getAttachmentList();
            if (fileList != null && fileList.size() != 0) {
                for (StudyTopicInfoMapBean entity : fileList) {
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> qaList = practiceBean.getQuestionList();
            if (qaList != null && qaList.size() != 0) {
                for (StudyTopicInfoMapBean entity : qaList) {
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> fillBlankList = practiceBean.getFillList();
            if (fillBlankList != null && fillBlankList.size() != 0) {
                for (StudyTopicInfoMapBean entity : fillBlankList) {
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> selectBoxList = practiceBean.getPullList();
            if (selectBoxList != null && selectBoxList.size() != 0) {
                for (StudyTopicInfoMapBean entity : selectBoxList) {
                    if (mapResult.containsKey(entity.getMap().getQASTORE_ID())) {
                        StudyPracticeSubmitBean submitBean = mapResult.get(entity.getMap().getQASTORE_ID());
                        index = index + 1;
                        submitBean.setIndex(index - 1);
                        if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                            mRightDataList.add(submitBean);
                        } else {
                            mWarnDataList.add(submitBean);
                        }
                    }
                }
            }

            // Integrated items add their sub-topics in list order and continue the same index
            // after all the plain lists.
            if (myIntegratedList != null && myIntegratedList.size() != 0) {
                for (StudyIntegratedBean bean : myIntegratedList) {
                    ArrayList<StudyTopicInfoMapBean> list = bean.getSubTopicList();
                    if (list != null && list.size() != 0) {
                        for (int j = 0; j < list.size(); j++) {
                            if (mapResult.containsKey(list.get(j).getMap().getQASTORE_ID())) {
                                StudyPracticeSubmitBean submitBean = mapResult.get(list.get(j).getMap().getQASTORE_ID());
                                index = index + 1;
                                submitBean.setIndex(index - 1);
                                if (!TextUtils.isEmpty(submitBean.getCATCH_POINT())) {
                                    mRightDataList.add(submitBean);
                                } else {
                                    mWarnDataList.add(submitBean);
                                }
                            }
                        }
                    }
                }
            }

            // Each call creates fresh adapters, replacing whatever the grids showed before.
            StudyPracticeResultAnswerCardAdapter rightAdapter = new StudyPracticeResultAnswerCardAdapter(this, mRightDataList);
            rightGridView.setAdapter(rightAdapter);

            StudyPracticeResultAnswerCardAdapter warnAdapter = new StudyPracticeResultAnswerCardAdapter(this, mWarnDataList);
            warnGridView.setAdapter(warnAdapter);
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

    /**
     * These three return resource ids rather than views.
     */
    @Override
    public int getSlideMenuLayout() {
        return R.id.mainSlideMenu;
    }

    @Override
    public int getLoadingLayout() {
        return R.id.loading;
    }

    @Override
    public int getRecycleView() {
        return R.id.recyclerView;
    }

    /**
     * This screen binds no header-point or teacher view, so both of these return null.
     */
    @Override
    public View getHeaderPointView() {
        return null;
    }

    @Override
    public View getTeacherView() {
        return null;
    }

    /**
     * Stores the fetched data so the buttons can forward it, then rebuilds the grids.
     */
    @Override
    public void getPracticeDone(StudyPracticeBean entity, ArrayList<StudyIntegratedBean> list) {
        practiceBean = entity;
        myIntegratedList = list;
        initMData();
    }

    /**
     * The annotation uses R2 ids while the comparisons use R ids, because getId() returns the
     * runtime R value.
     */
    @OnClick({R2.id.seeanlsBtn, R2.id.doaginBtn, R2.id.courseMenu})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.seeanlsBtn) {
            // Opens the practice with isShowAns true and the same context, then finishes. In the
            // isCallApi path, pressing this before getPracticeDone has run forwards null practice
            // data.
            Intent intent = new Intent(this, StudyPracticeDoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyPracticeBean", practiceBean);
            bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putString("ActType", actType);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", actTitle);
            bundle.putBoolean("isShowAns", true);
            bundle.putString("Progress", progress);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
            finish();
        } else if (id == R.id.doaginBtn) {
            // Restarts the practice with DoAgain "Y" instead of isShowAns, and finishes this
            // screen so Back does not return to these results.
            Intent intent1 = new Intent(this, StudyPracticeActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("StudyPracticeBean", practiceBean);
            bundle1.putParcelableArrayList("IntegratedList", myIntegratedList);
            bundle1.putString("ActId", actId);
            bundle1.putString("TaskId", taskId);
            bundle1.putString("ActType", actType);
            bundle1.putInt("OpenType", openType);
            bundle1.putString("Title", actTitle);
            bundle1.putString("Progress", progress);
            bundle1.putString("DoAgain", "Y");
            intent1.putExtras(bundle1);
            ArmsUtils.startActivity(intent1);
            finish();
        } else if (id == R.id.courseMenu) {
            mainSlideMenu.openRightSlide();
        }
    }
}
