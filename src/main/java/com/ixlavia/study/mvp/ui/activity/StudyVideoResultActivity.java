/*
 * Shows the completion result of a video study activity and lets the learner repeat it, leave, or
 * open the side course menu. initData reads the launch extras, builds the views and list adapter
 * in initMView, enables sliding and asks the presenter to load the result by actId and actType.
 * The presenter answers through getVideoResultDone or showError, which move the LoadingLayout
 * between content, empty and error states, and the retry button reruns the same load. The
 * get*Layout methods give the slide-menu parent the ids of the menu views it drives.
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

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyVideoResultComponent;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.ixlavia.study.mvp.presenter.StudyVideoResultPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoResultAdapter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyVideoResultActivity extends StudySlideMenuActivity<StudyVideoResultPresenter> implements StudyVideoResultContract.View {


  @BindView(R2.id.titleBar)
  CommonTitleBar titleBar;
  @BindView(R2.id.doneIcon)
  StudyIconTextView doneIcon;
  @BindView(R2.id.doneText)
  TextView doneText;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R2.id.loading)
  LoadingLayout loading;
  @BindView(R2.id.doaginBtn)
  Button doaginBtn;
  @BindView(R2.id.continueBtn)
  Button continueBtn;

  /**
   * Created in initMView, which runs before any load is requested, so getVideoResultDone can use
   * it.
   */
  private StudyVideoResultAdapter mAdapter;

  @BindView(R2.id.courseName)
  TextView courseName;
  @BindView(R2.id.courseMenu)
  TextView courseMenu;


  @BindView(R2.id.menuRecyclerView)
  RecyclerView menuRecyclerView;
  @BindView(R2.id.menuLoading)
  LoadingLayout menuLoading;
  @BindView(R2.id.mainSlideMenu)
  SlideMenuLayout mainSlideMenu;

  private String actId;                 //活动id
  private String taskId;                  //任务id
  private String actType;             //活动类型
  /**
   * Read with getInt, so it is 0 when the extra is absent.
   */
  private int openType;               //打开方式
  private String titleStr;            //标题
  private String progress;            //完成状态

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injection must happen before initData uses mPresenter.
    DaggerStudyVideoResultComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.study_activity_video_result;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    //取出ACTID
    if (getIntent().getExtras() != null) {
      // With no extras, the string fields stay null and openType stays 0, and the load still runs
      // with null ids.
      actId = getIntent().getExtras().getString("ActId");
      taskId = getIntent().getExtras().getString("TaskId");
      actType = getIntent().getExtras().getString("ActType");
      openType = getIntent().getExtras().getInt("OpenType");
      titleStr = getIntent().getExtras().getString("Title");
      progress = getIntent().getExtras().getString("Progress");
    }

    // Must come before getMData, because the adapter used by the result callback and the retry
    // listener are set up there.
    initMView();

    canSlide(true);
    getMData();
  }

  @Override
  public void showMessage(String message) {
    disPlayGeneralMsg(message);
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
  public void killMyself() {
    finish();
  }

  @OnClick({R2.id.doaginBtn, R2.id.continueBtn, R2.id.courseMenu})
  public void onViewClicked(View view) {
    // One handler serves all three clickable views, told apart by comparing their ids with R.id.
    if (view.getId() == R.id.doaginBtn) {
      //记录日志
      DataStatisticsHelper.getInstance().recordLogs("app_learning_video");
      //记录用户行为日志
      StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_video");

      //再做一次
      Intent intent = new Intent(this, StudyVideoActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("ActId", actId);
      // The repeat launch sends a fixed activity type rather than the stored actType, and this
      // screen finishes right after, so back does not return here.
      bundle.putString("ActType", "BACT004");
      bundle.putString("TaskId", taskId);
      bundle.putInt("OpenType", openType);
      bundle.putString("Title", titleStr);
      // For example, progress "Y" sends DoAgain true; "N", null or any other value sends false.
      if ("Y".equals(progress)) {
        bundle.putBoolean("DoAgain", true);
      } else {
        bundle.putBoolean("DoAgain", false);
      }
      bundle.putString("Progress", progress);
      intent.putExtras(bundle);
      startActivity(intent);
      finish();
    } else if (view.getId() == R.id.continueBtn) {
      finish();
    }else if (view.getId() == R.id.courseMenu) {
      mainSlideMenu.openRightSlide();
    }
  }

  @Override
  public void getVideoResultDone(StudyVideoResultBean videoResultBean) {
    // A null bean shows the empty state; otherwise content is shown even when the item list is
    // empty.
    if (videoResultBean != null) {
      //完成情况
      if ("Y".equals(videoResultBean.getIsSuccess())) {
        doneIcon.setText("G");
        doneIcon.setTextColor(Color.parseColor("#4796ef"));
        doneText.setText("已完成");
        doneText.setTextColor(Color.parseColor("#4796ef"));
      } else if ("N".equals(videoResultBean.getIsSuccess())) {
        doneIcon.setText("A");
        doneIcon.setTextColor(Color.parseColor("#ff7043"));
        doneText.setText("未完成");
        doneText.setTextColor(Color.parseColor("#ff7043"));
      }
      //列表
      if (videoResultBean.getItems() != null && videoResultBean.getItems().size() != 0) {
        mAdapter.setNewData(videoResultBean.getItems());
      }
      loading.showContent();
    } else {
      loading.showEmpty();
    }
  }

  @Override
  public void showError() {
    loading.showError();
  }


  /**
   * 界面初始化
   */
  private void initMView() {
    //显示菜单
    courseMenu.setVisibility(View.VISIBLE);

    titleBar.getCenterTextView().setText("结果");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String extra) {
        // Only action value 2 closes the screen; other title bar actions are ignored.
        if (action == 2) {
          finish();
        }
      }
    });
    loading.setErrorText(getResources().getString(R.string.api_error));
    loading.setRetryText(getResources().getString(R.string.error_text));
    loading.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Returns to the loading state first, so the error view is hidden until the presenter
        // calls back.
        loading.showLoading();
        getMData();
      }
    });
    courseName.setText("完成情况");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new StudyVideoResultAdapter();
    recyclerView.setAdapter(mAdapter);

    //改变左右滑动内容
    getCurrentActionId(actId);
  }

  /**
   * 获取初始数据
   */
  private void getMData() {
    // When injection left no presenter, the load is skipped and the loading state is not changed.
    if (mPresenter != null) {
      mPresenter.loadVideoResult(actId, actType);
    }
  }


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

  @Override
  public View getHeaderPointView() {
    // Returning null here and in getTeacherView means this screen gives neither view to the
    // slide-menu parent.
    return null;
  }

  @Override
  public View getTeacherView() {
    return null;
  }
}
