/*
 * Shows the outcome of a quiz attempt: it gets ids and exam data from the launching intent, or
 * asks the presenter to fetch them. It then tallies objective and subjective scores from the
 * exam's result map and fills in the status texts, the action button's label and an answer-card
 * grid. Data reaches the private initView either straight from initData or through the presenter
 * callback getExamDone, and all rendering happens there. The label that initView writes on
 * doaginBtn is what onViewClicked reads to pick the next screen, so both must use the same
 * strings.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.CustomGridView;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyExamResultComponent;
import com.ixlavia.study.mvp.contract.StudyExamResultContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamWorkListBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.mvp.presenter.StudyExamResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyExamResultAnswerCardAdapter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The overrides getSlideMenuLayout, getLoadingLayout and getRecycleView hand the base class the
 * ids of views in this activity's layout.
 */
public class StudyExamResultActivity extends StudySlideMenuActivity<StudyExamResultPresenter> implements StudyExamResultContract.View{

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;
    @BindView(R2.id.courseMenu)
    TextView courseMenu;
    @BindView(R2.id.ansGridView)
    CustomGridView ansGridView;
    @BindView(R2.id.doneIcon)
    StudyIconTextView doneIcon;
    @BindView(R2.id.doneStation)
    TextView doneStation;
    @BindView(R2.id.ansStation)
    TextView ansStation;
    @BindView(R2.id.seeanlsBtn)
    Button seeanlsBtn;
    @BindView(R2.id.doaginBtn)
    Button doaginBtn;
    @BindView(R2.id.topicDoneStation)
    TextView topicDoneStation;
    @BindView(R2.id.topicDoneStationT)
    TextView topicDoneStationT;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Source of every score, status and retry count shown; initView renders nothing while this is
     * null.
     */
    private StudyExamBean studyExamBean;
    /**
     * Groups whose sub-topics are appended after the exam's own topics, which fixes the order of
     * the answer card.
     */
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    /**
     * Holds the pass mark (QUALIFIED) and WORK_TYPE; it may stay null, and then the pass-mark
     * texts and the unchecked branch are skipped.
     */
    private StudyExamWorkListBean workListBean;

    private String actId;
    private String taskId;
    /**
     * Defaults to 1 when the launching intent has no OpenType extra.
     */
    private int openType;
    /**
     * Forwarded to the redo and self-assessment screens; initView overwrites it with "Y" when the
     * status is complete.
     */
    private String progress;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity as the contract view and injects it, so mPresenter exists before
        // initData may call getExamInfo.
        DaggerStudyExamResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_exam_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("测验结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 closes the screen; other actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        // Without extras no ids are read and initView is never called, so the layout keeps its
        // default texts.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType",1);
            progress = getIntent().getExtras().getString("Progress");
            // With isCallApi the data is fetched and rendering waits for getExamDone; otherwise
            // the exam, group list and work list arrive as parcelables and are shown at once.
            if (getIntent().getExtras().getBoolean("isCallApi",false)){
                if (mPresenter != null) mPresenter.getExamInfo(actId, taskId, null);
            } else {
                studyExamBean = getIntent().getExtras().getParcelable("StudyExamBean");
                myIntegratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
                workListBean = getIntent().getExtras().getParcelable("workList");
                initView();
            }
        }

        // Runs after either branch, so actId is still null here if the intent carried no extras.
        getCurrentActionId(actId);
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
    public void getExamDone(StudyExamBean studyExamBean, ArrayList<StudyIntegratedBean> studyIntegratedBeanList) {
        this.studyExamBean = studyExamBean;
        this.myIntegratedList = studyIntegratedBeanList;
        if (studyExamBean.getWorkList() != null && studyExamBean.getWorkList().getMap() != null)
            workListBean = studyExamBean.getWorkList().getMap();
        initView();
    }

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

    @Override
    public View getHeaderPointView() {
        return null;
    }

    @Override
    public View getTeacherView() {
        return null;
    }

    @OnClick({R2.id.seeanlsBtn, R2.id.doaginBtn, R2.id.courseMenu})
    public void onViewClicked(View view) {
        // Opens the do-activity in answer-showing mode with the same data and ids, then closes
        // this screen.
        if (view.getId() == R.id.seeanlsBtn){
            //查看解析
            Intent intent = new Intent(this, StudyExamDoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyExamBean", studyExamBean);
            bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
            bundle.putParcelable("workList", workListBean);
            bundle.putString("ActId",actId);
            bundle.putString("TaskId",taskId);
            bundle.putInt("OpenType",openType);
            bundle.putBoolean("isShowAns",true);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
            finish();
        } else if (view.getId() == R.id.doaginBtn){
            // Dispatch depends on the label set by initView; the redo case uses contains because
            // the label may end in a remaining-count suffix, for example "重做一次(剩余次数2)". The other
            // labels must match exactly, so a tap on "求助中" falls through every branch and does
            // nothing.
            String status = doaginBtn.getText().toString();
            if (status.contains("重做一次")){
                Intent intent = new Intent(this, StudyExamActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId",actId);
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                bundle.putString("Progress",progress);
                // Marks this StudyExamActivity launch as a redo; the progress value is passed
                // along with it.
                bundle.putString("DoAgain","Y");
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
                finish();
            } else if (status.equals("求助老师")){
                //需要求助的
                ArmsUtils.startActivity(StudyAddQuestionActivity.class);
                finish();
            } else if (status.equals("完成")){
                finish();
            } else if (status.equals("去自评")){
                //去自评
                Intent intent = new Intent(this, StudyExamDoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("StudyExamBean", studyExamBean);
                bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                bundle.putParcelable("workList", workListBean);
                bundle.putString("ActId",actId);
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                bundle.putString("Progress",progress);
                bundle.putBoolean("isShowAns",true);
                // Same bundle as the analysis button plus auto=true, which is set only on this
                // self-assessment path.
                bundle.putBoolean("auto",true);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
                finish();
            }
        } else if (view.getId() == R.id.courseMenu){
            //目录
            mainSlideMenu.openRightSlide();
        }
    }

    /**
     * Builds the answer list, tallies scores and sets every status text; it reads the fields
     * filled by initData or getExamDone and is a no-op while studyExamBean is null.
     */
    private void initView(){
        if (studyExamBean != null){
            double maxScore = 0;
            boolean isHelp = false;
            Map<String, StudyExamResultBean> result = null;
            List<StudyTopicInfoMapBean> topicList = new ArrayList<>();
            int allSijuan;
            int sijuanCount;
            int ansObject = 0;
            int rightObject = 0;
            int ansSubjective = 0;
            int doneSubjective = 0;
            double totalObject = 0d;
            double getObject = 0d;
            double getSubjective = 0d;
            double totalSubjective = 0d;
            List<StudyExamResultBean> ansResultList = new ArrayList<>();
            // Retry counts are parsed only when a work-list map exists. A parse failure leaves
            // earlier values as they are: with WORK_EXAMINE_TIMES "3" and a non-numeric work
            // count, allSijuan is 3 and sijuanCount stays 0.
            if (studyExamBean.getWorkList() != null && studyExamBean.getWorkList().getMap() != null){
                allSijuan = 0;
                sijuanCount = 0;
                try {
                    if (!TextUtils.isEmpty(studyExamBean.getWorkList().getMap().getWORK_EXAMINE_TIMES()))
                        allSijuan = Integer.parseInt(studyExamBean.getWorkList().getMap().getWORK_EXAMINE_TIMES());
                    if (!TextUtils.isEmpty(studyExamBean.getWorkCount()))
                        sijuanCount = Integer.parseInt(studyExamBean.getWorkCount());
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                allSijuan = 0;
                sijuanCount = 0;
            }
            // An empty or absent result map leaves every tally at 0 and the answer list empty.
            if (studyExamBean.getRESULT() != null && studyExamBean.getRESULT().size() > 0)
                result = studyExamBean.getRESULT();
            // Top-level topics come first, followed by each group's sub-topics in group order; the
            // grid index passed on a tap refers to this order.
            if (studyExamBean.getTopicInfoMapBeanList() != null && studyExamBean.getTopicInfoMapBeanList().size() > 0){
                for (int i=0;i<studyExamBean.getTopicInfoMapBeanList().size();i++){
                    topicList.add(studyExamBean.getTopicInfoMapBeanList().get(i));
                }
            }
            if (myIntegratedList != null && myIntegratedList.size() > 0){
                for (StudyIntegratedBean bean : myIntegratedList){
                    if (bean.getSubTopicList() != null && bean.getSubTopicList().size() > 0)
                        topicList.addAll(bean.getSubTopicList());
                }
            }
            if (result != null){
                for (StudyTopicInfoMapBean bean : topicList){
                    // Each topic is looked up by QASTORE_ID, so ansResultList stays aligned with
                    // topicList one entry per topic.
                    StudyExamResultBean resultBean = result.get(bean.getMap().getQASTORE_ID());
                    ansResultList.add(resultBean);
                    // Radio, checkbox, whether, fill and pull count as objective. Any non-empty
                    // CATCH_POINT counts as correct, even "0". For example, two radio items worth
                    // 5 with one caught at 5 give ansObject 2, totalObject 10, rightObject 1 and
                    // getObject 5.
                    if (resultBean.getQASTORE_TYPE().equals("radio") ||  resultBean.getQASTORE_TYPE().equals("checkbox") ||  resultBean.getQASTORE_TYPE().equals("whether")  || resultBean.getQASTORE_TYPE().equals("fill") || resultBean.getQASTORE_TYPE().equals("pull")){
                        //客观题
                        ansObject++;
                        // The increment of ansObject happens before this block, so it stays even
                        // if parsing fails; a bad SUBJECT_POINT also skips the CATCH_POINT
                        // handling in the same try.
                        try {
                            if (!TextUtils.isEmpty(resultBean.getSUBJECT_POINT()))
                                totalObject += Double.parseDouble(resultBean.getSUBJECT_POINT());
                            if (!TextUtils.isEmpty(resultBean.getCATCH_POINT())){
                                rightObject++;
                                getObject += Double.parseDouble(resultBean.getCATCH_POINT());
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (resultBean.getQASTORE_TYPE().equals("file")  || resultBean.getQASTORE_TYPE().equals("question")){
                        //主观题
                        ansSubjective++;
                        try {
                            if (!TextUtils.isEmpty(resultBean.getSUBJECT_POINT()))
                                totalSubjective += Double.parseDouble(resultBean.getSUBJECT_POINT());
                            if (!TextUtils.isEmpty(resultBean.getCATCH_POINT())){
                                doneSubjective++;
                                getSubjective += Double.parseDouble(resultBean.getCATCH_POINT());
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // The score is the sum of points earned in this result, for example 5 + 8 = 13.0,
                // and as a double it prints as "13.0" in the texts below.
                maxScore = getObject + getSubjective;
            }


            // Always true, and passed as isShowAns when a grid item is tapped.
            final boolean isAll = true;
            if (!TextUtils.isEmpty(studyExamBean.getWORK_STUD_STATUS())){
                String status = studyExamBean.getWORK_STUD_STATUS();
                // With no attempt limit (allSijuan 0) the label offers an unlimited redo.
                // Otherwise, with a limit of 3 and 1 used it shows 2 remaining, and with 3 of 3
                // used it switches to asking the teacher.
                if (status.equals("unpass") || status.equals("help")){
                    if (allSijuan == 0){
                        doaginBtn.setText("重做一次");
                    } else {
                        int re_doCount = allSijuan - sijuanCount;
                        if (re_doCount == 0){
                            doaginBtn.setText("求助老师");
                        } else {
                            doaginBtn.setText("重做一次" + "(剩余次数" + re_doCount + ")");
                        }
                    }
                    doneIcon.setText("A");
                    doneIcon.setTextColor(Color.parseColor("#ff7043"));
                    doneStation.setText("未完成");
                    doneStation.setTextColor(Color.parseColor("#ff7043"));
                    // The best-score and pass-mark lines are only set when the work list has a
                    // QUALIFIED value.
                    if (workListBean != null && !TextUtils.isEmpty(workListBean.getQUALIFIED())){
                        topicDoneStation.setText("您当前最高得分" + maxScore + "分");
                        topicDoneStationT.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上才算完成");
                    }
                    ansStation.setText("本次测验得" + maxScore
                            + "分，您未达到本次测验要求。"
                            + "具体情况如下：" + "\r\n" +
                            "客观题" + "共" + ansObject + "题，" + totalObject + "分，你答对了" + rightObject + "题，得" + getObject + "分。"
                            + "\r\n" +
                            "主观题共" + ansSubjective + "题，" + totalSubjective + "分，你回答了" + doneSubjective + "题，得" + getSubjective + "分" );
                } else if (status.equals("unchecked")){
                    // Auto-marked work goes to self-assessment and sets isHelp for the adapter;
                    // any other work type waits for teacher marking and only offers the finish
                    // label. With no work list nothing changes for this status.
                    if (workListBean != null && !TextUtils.isEmpty(workListBean.getWORK_TYPE())){
                        if (workListBean.getWORK_TYPE().equals("auto")){
                            doneStation.setText("待自评");
                            doaginBtn.setText("去自评");
                            topicDoneStation.setText("请完成主观题的自评");
                            topicDoneStationT.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上才算完成");
                            ansStation.setText("客观题" + "共" + ansObject + "题，" + totalObject + "分，你答对了" + rightObject + "题，得" + getObject + "分。"
                                    + "\r\n" +
                                    "主观题共" + ansSubjective + "题，" + "请完成主观题的自评" );
                            isHelp = true;
                        } else {
                            doneStation.setText("待批改");
                            topicDoneStation.setText("请等待老师批改主观题");
                            topicDoneStationT.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上才算完成");
                            ansStation.setText("客观题" + "共" + ansObject + "题，" + totalObject + "分，你答对了" + rightObject + "题，得" + getObject + "分。"
                                    + "\r\n" +
                                    "主观题共" + ansSubjective + "题，" + "请等待老师批改主观题" );
                            doaginBtn.setText("完成");
                        }
                        doneIcon.setText("4");
                        doneIcon.setTextColor(Color.parseColor("#9099a3"));
                        doneStation.setTextColor(Color.parseColor("#9099a3"));
                    }
                } else if (status.equals("complete")){
                    // A complete status forces progress to "Y" for the screens launched next.
                    progress = "Y";
                    int reDoTime = 0;
                    if (allSijuan != 0)
                        reDoTime = allSijuan - sijuanCount;
                    if (allSijuan == 0){
                        doaginBtn.setText("重做一次");
                    } else {
                        // A remaining count of zero or below, such as 3 allowed and 4 used, both
                        // give the finish label.
                        if (reDoTime > 0){
                            doaginBtn.setText("重做一次" + "(剩余次数" + reDoTime + ")");
                        } else {
                            doaginBtn.setText("完成");
                        }
                    }
                    doneIcon.setText("G");
                    doneIcon.setTextColor(Color.parseColor("#4796ef"));
                    doneStation.setText("己完成");
                    doneStation.setTextColor(Color.parseColor("#4796ef"));
                    topicDoneStation.setText("您当前最高得分" + maxScore + "分");
                    if (workListBean != null)
                        topicDoneStationT.setText("测验要达到" + workListBean.getQUALIFIED() + "分以上才算完成");
                    ansStation.setText("本次测验得" + maxScore
                            + "分，您己达到本次测验要求。具体情况如下：" + "\r\n" +
                            "客观题" + "共" + ansObject + "题，" + totalObject + "分，你答对了" + rightObject + "题，得" + getObject + "分。"
                            + "\r\n" +
                            "主观题共" + ansSubjective + "题，" + totalSubjective + "分，你回答了" + doneSubjective + "题，得" + getSubjective + "分" );
                }
                // These two checks run after the status branches and override their label in turn.
                // The help status shows "求助中", and a HELP_FLG of "Y" then wins with the
                // ask-teacher label.
                if (status.equals("help")){
                    doaginBtn.setText("求助中");
                }
                if (studyExamBean.getHELP_FLG().equals("Y")){
                    doaginBtn.setText("求助老师");
                }
            }

            // The adapter receives the aligned result list and the self-assessment flag, and
            // isHelp stays false unless the auto-marked branch ran.
            StudyExamResultAnswerCardAdapter adapter = new StudyExamResultAnswerCardAdapter(this,ansResultList,isHelp);
            ansGridView.setAdapter(adapter);
            // Unlike the buttons, a grid tap opens the do-activity at the tapped index without
            // finishing this screen.
            ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                    Intent intent = new Intent(StudyExamResultActivity.this, StudyExamDoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudyExamBean", studyExamBean);
                    bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
                    bundle.putParcelable("workList", workListBean);
                    bundle.putString("ActId",actId);
                    bundle.putString("TaskId",taskId);
                    bundle.putInt("OpenType",openType);
                    bundle.putBoolean("isShowAns",isAll);
                    bundle.putString("Progress",progress);
                    bundle.putInt("index",index);
                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }
}
