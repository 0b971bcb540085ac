/*
 * Shows whether an e-board activity was completed and lists its result items, with a slide-out
 * course menu supplied by the base class. initData reads the ids and flags from the extras,
 * initMView sets up the title bar, loading layout and result list, and getMData asks the presenter
 * for the result. The presenter answers through getEboardResultDone or showError. The buttons
 * restart the activity, close the screen, or open the course menu.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyEboardResultComponent;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
import com.ixlavia.study.mvp.presenter.StudyEboardResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyEboardResultAdapter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyEboardResultActivity extends StudySlideMenuActivity<StudyEboardResultPresenter> implements StudyEboardResultContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    @BindView(R2.id.doneIcon)
    StudyIconTextView doneIcon;
    @BindView(R2.id.doneText)
    TextView doneText;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.doaginBtn)
    Button doaginBtn;
    @BindView(R2.id.continueBtn)
    Button continueBtn;
    @BindView(R2.id.courseMenu)
    TextView courseMenu;
    @BindView(R2.id.courseName)
    TextView courseName;
    @BindView(R2.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;
    @BindView(R2.id.menuLoading)
    LoadingLayout menuLoading;
    @BindView(R2.id.menuRecyclerView)
    RecyclerView menuRecyclerView;
    /**
     * Created in initMView, which runs before getMData, so it exists before getEboardResultDone
     * can use it.
     */
    private StudyEboardResultAdapter mAdapter;
    private String actId;
    private String taskId;
    private String actType;
    /**
     * Read with getInt, so a missing "OpenType" gives 0; it is only forwarded when the user redoes
     * the activity.
     */
    private int openType;
    private String titleStr;
    /**
     * Starts as the "Progress" extra and is set to "Y" once a successful result arrives, which
     * affects the "DoAgain" flag sent on retry.
     */
    private String progress;

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyEboardResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_eboard_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All fields stay null, or 0 for openType, when the intent has no extras.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            titleStr = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
        }
        // The views and adapter are prepared before sliding is enabled and before the request that
        // will fill them is sent.
        initMView();
        canSlide(true);
        getMData();
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler serves the three buttons and tells them apart by view id.
     */
    @OnClick({R2.id.doaginBtn, R2.id.continueBtn, R2.id.courseMenu})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.doaginBtn) {
            // Redo starts StudyEboardActivity with the same ids, title and progress, and a fixed
            // "ActType" value rather than the one read from the extras.
            Intent intent = new Intent(StudyEboardResultActivity.this, StudyEboardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT014");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", titleStr);
            bundle.putString("Progress", progress);
            // "DoAgain" is true only when progress is exactly "Y"; any other value, including
            // null, sends false.
            if ("Y".equals(progress)) {
                bundle.putBoolean("DoAgain", true);
            } else {
                bundle.putBoolean("DoAgain", false);
            }
            intent.putExtras(bundle);
            startActivity(intent);
            // The result screen finishes after launching the redo so it does not remain behind it.
            finish();
        } else if (view.getId() == R.id.continueBtn) {
            finish();
        } else if (view.getId() == R.id.courseMenu) {
            mainSlideMenu.openRightSlide();
        }
    }

    @Override
    public void getEboardResultDone(StudyEboardResultBean bean) {
        // "Y" marks the result as done and records progress as "Y", "N" shows it as not done, and
        // any other value leaves the icon and text as the layout set them.
        if ("Y".equals(bean.getIsSuccess())) {
            progress = "Y";
            doneIcon.setText("G");
            doneIcon.setTextColor(Color.parseColor("#4796ef"));
            doneText.setText("已完成");
            doneText.setTextColor(Color.parseColor("#4796ef"));
        } else if ("N".equals(bean.getIsSuccess())) {
            doneIcon.setText("A");
            doneIcon.setTextColor(Color.parseColor("#ff7043"));
            doneText.setText("未完成");
            doneText.setTextColor(Color.parseColor("#ff7043"));
        }

        // A null or empty item list shows the empty state; otherwise the items replace the
        // adapter's data and the content is shown.
        if (bean.getItems() == null || bean.getItems().size() == 0) {
            loading.showEmpty();
        } else {
            mAdapter.setNewData(bean.getItems());
            loading.showContent();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    private void initMView() {
        titleBar.getCenterTextView().setText("结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 closes the screen; any other title-bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry switches back to the loading state and repeats the same request with the stored
        // actId and actType.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getMData();
            }
        });

        courseName.setText("完成情况");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyEboardResultAdapter();
        recyclerView.setAdapter(mAdapter);

        getCurrentActionId(actId);
    }

    private void getMData() {
        // No request is sent while the presenter is absent.
        if (mPresenter != null) {
            mPresenter.getBoardResult(actId, actType);
        }
    }

    /**
     * The three getters below give the base class the ids of the slide menu, its loading layout
     * and its list inside this layout.
     */
    @Override
    public int getSlideMenuLayout() {
        return R.id.mainSlideMenu;
    }

    @Override
    public int getLoadingLayout() {
        return R.id.menuLoading;
    }

    @Override
    public int getRecycleView() {
        return R.id.menuRecyclerView;
    }

    /**
     * This screen supplies neither a header point view nor a teacher view, so both getters return
     * null.
     */
    @Override
    public View getHeaderPointView() {
        return null;
    }

    @Override
    public View getTeacherView() {
        return null;
    }
}
