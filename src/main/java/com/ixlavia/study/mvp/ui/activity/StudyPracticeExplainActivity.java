/*
 * Acts as the entry screen for a practice. initData takes the practice data and context strings
 * from the launching intent, fills the slide-menu title, and uses the practice's EXAMINATION_TYPE
 * to choose between showing the point header and showing the course menu. The start button passes
 * every value it read to StudyPracticeDoActivity under the same extra keys and closes this screen,
 * so both screens must use the same key strings. The get...() overrides tell the base class which
 * layout ids and views to use.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.ixlavia.study.di.component.DaggerStudyPracticeExplainComponent;
import com.ixlavia.study.mvp.contract.StudyPracticeExplainContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.presenter.StudyPracticeExplainPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class StudyPracticeExplainActivity extends StudySlideMenuActivity<StudyPracticeExplainPresenter>
        implements StudyPracticeExplainContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.testing_explain_content)
    TextView testingExplainContent;
    @BindView(R2.id.startBtn)
    Button startBtn;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.teacherHeadImage)
    CircleImageView teacherHeadImage;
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
    @BindView(R2.id.headerMenu)
    RelativeLayout mHeaderMenu;
    @BindView(R2.id.txtNeedPoint)
    TextView txtNeedPoint;
    @BindView(R2.id.txtMyPoint)
    TextView txtMyPoint;
    @BindView(R2.id.txtDone)
    TextView txtDone;
    @BindView(R2.id.headerPoint)
    LinearLayout headerPoint;

    /**
     * These are filled from the intent in initData and forwarded unchanged by the start button.
     * With no extras they stay null, and openType stays 0.
     */
    private StudyPracticeBean practiceBean;
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private ArrayList<StudyIntegratedBean> myIntegratedList;
    private String progress;

    /**
     * Builds the component from the app component and this view, then injects this activity's
     * fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyPracticeExplainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_practice_explain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the left title-bar button is handled, and it closes the screen. Every other action
        // is ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // A missing string key yields null and a missing OpenType yields 0, following Bundle's
        // defaults.
        if (getIntent().getExtras() != null) {
            practiceBean = getIntent().getExtras().getParcelable("StudyPracticeBean");
            myIntegratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
        }

        // This runs even when the intent had no extras, so title and actId may be null here.
        menuTitleOne.setText(title);
        getCurrentActionId(actId);

        // The chained checks guard the nested getters. Without the map, neither the point header
        // nor the slide and menu state is changed, so they keep their earlier settings.
        if (practiceBean != null
                && practiceBean.getTestList() != null
                && practiceBean.getTestList().getMap() != null) {
            setHeaderPoint(practiceBean.getTestList().getMap().getNEED_POINT(), progress);
            // Only the exact string "1" selects exam mode: point header shown, sliding off, course
            // menu hidden. Any other value, including null, gives the opposite three settings.
            // Calling equals on the literal means a null type cannot throw.
            if ("1".equals(practiceBean.getTestList().getMap().getEXAMINATION_TYPE())) {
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {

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
     * These two return the bound view objects. They are null until binding has run.
     */
    @Override
    public View getHeaderPointView() {
        return headerPoint;
    }

    @Override
    public View getTeacherView() {
        return mHeaderMenu;
    }

    /**
     * The annotation uses R2 ids while the body compares against R ids, because getId() returns
     * the runtime R value.
     */
    @OnClick({R2.id.courseMenu, R2.id.startBtn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.courseMenu) {
            mainSlideMenu.openRightSlide();
        } else if (view.getId() == R.id.startBtn) {
            // Forwards every value read in initData under the same keys. finish() then removes
            // this screen, so Back does not return to it.
            Intent intent = new Intent(this, StudyPracticeDoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyPracticeBean", practiceBean);
            bundle.putParcelableArrayList("IntegratedList", myIntegratedList);
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putString("ActType", actType);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", title);
            bundle.putString("Progress", progress);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
            finish();
        }
    }
}
