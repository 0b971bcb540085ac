/*
 * Exam introduction screen built on StudySlideMenuActivity. It reads the exam bean, integrated
 * list, work-list information and identifiers that StudyExamActivity put in its intent. It shows
 * the exam title and an HTML description, using a default text when none is given. The examination
 * type decides between a points header with sliding off and a course menu with sliding on. The
 * get*Layout and get*View overrides give the base class the ids and views of the slide menu,
 * loading layout, list, header menu and points header. Start repacks the same values for
 * StudyExamDoActivity and closes this screen.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyExamWorkListBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class StudyExamExplainActivity extends StudySlideMenuActivity{

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.teacherHeadImage)
    CircleImageView teacherHeadImage;
    @BindView(R2.id.txtDone)
    TextView txtDone;
    @BindView(R2.id.txtMyPoint)
    TextView txtMyPoint;
    @BindView(R2.id.txtNeedPoint)
    TextView txtNeedPoint;
    @BindView(R2.id.headerPoint)
    LinearLayout headerPoint;
    @BindView(R2.id.testingExplainContent)
    TextView testingExplainContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.startBtn)
    Button startBtn;
    @BindView(R2.id.menuTitleOne)
    TextView menuTitleOne;
    @BindView(R2.id.menuTitleTwo)
    TextView menuTitleTwo;
    @BindView(R2.id.menuTitleThree)
    TextView menuTitleThree;
    @BindView(R2.id.courseMenu)
    TextView courseMenu;
    @BindView(R2.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.headerMenu)
    RelativeLayout mHeaderMenu;

    private StudyExamBean studyExamBean;
    private StudyExamWorkListBean workListBean;//考试基本信息
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private String actId;
    private String taskId;
    private int openType;
    private String progress;
    private boolean isDoAgain;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_exam_explain;
    }


    @Override
    public void initData(Bundle savedInstanceState) {


        // Title bar actions other than 2 are ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 标题栏动作 2：返回
                if(action == 2){
                    finish();
                }
            }
        });

        // The keys match those written by StudyExamActivity. Missing extras leave these fields
        // null, 0 or false.
        if(getIntent().getExtras() != null){
            studyExamBean = getIntent().getExtras().getParcelable("StudyExamBean");
            myIntegratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
            workListBean = getIntent().getExtras().getParcelable("workList");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            isDoAgain = getIntent().getExtras().getBoolean("isDoAgain", false);
        }

        if(workListBean != null){
            menuTitleOne.setText(workListBean.getWORK_TITLE());
        }
        // Runs whether or not extras were present, so actId may be null here.
        getCurrentActionId(actId);

        if(workListBean != null){
            // A null or empty WORK_DES falls back to the same default text used when there is no
            // work information.
            if(TextUtils.isEmpty(workListBean.getWORK_DES())){
                RichText.fromHtml("学习这件事不在乎有没有人教你，最重要的是在于你自己有没有觉悟和恒心。来！刷一次题吧！")
                        .into(testingExplainContent);
            }else{
                RichText.fromHtml(workListBean.getWORK_DES())
                        .into(testingExplainContent);
            }
        }else{
            RichText.fromHtml("学习这件事不在乎有没有人教你，最重要的是在于你自己有没有觉悟和恒心。来！刷一次题吧！")
                    .into(testingExplainContent);
        }

        // Without work information this whole block is skipped, and the header, sliding and menu
        // visibility stay at their layout defaults.
        if(workListBean != null) {
            //显示积分头部，获取当前学习进度情况
            setHeaderPoint(workListBean.getNEED_POINT(), progress);
            // "1".equals avoids a null check: a null type goes to the else branch and enables
            // sliding.
            if ("1".equals(workListBean.getEXAMINATION_TYPE())) {
                //类型 1：显示积分头部，禁用滑动菜单
                headerPoint.setVisibility(View.VISIBLE);
                canSlide(false);
                courseMenu.setVisibility(View.GONE);
            } else {
                headerPoint.setVisibility(View.GONE);
                canSlide(true);
                courseMenu.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getSlideMenuLayout() {
        // These overrides return resource ids, while the two below return the views themselves.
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
    public View getTeacherView() {
        // The headerMenu layout is what the base class receives as the teacher view.
        return mHeaderMenu;
    }

    @Override
    public View getHeaderPointView() {
        return headerPoint;
    }

    @OnClick({R2.id.courseMenu, R2.id.startBtn})
    public void onViewClicked(View view) {

        int id = view.getId();
        if(id == R.id.courseMenu){
            // The course menu is only visible for types other than "1", so this only opens the
            // slide where sliding was enabled.
            mainSlideMenu.openRightSlide();
        }else if(id == R.id.startBtn){

            Intent intent = new Intent(this, StudyExamDoActivity.class);
            // A fresh bundle with the same keys passes on exactly what this screen received.
            // isDoAgain is forwarded as a boolean.
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyExamBean", studyExamBean);
            bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
            bundle.putParcelable("workList", workListBean);
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Progress", progress);
            bundle.putBoolean("isDoAgain", isDoAgain);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);

            // Closes after starting the exam, so this introduction screen is not left behind the
            // exam screen.
            finish();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
