/*
 * Plays the video of one study activity, shows its questions as coloured markers on the seek bar,
 * and uploads how far the learner watched. initData reads the ids from the intent extras,
 * initMView sizes and configures the player and the introduction page, and getMData asks the
 * presenter for the video info. The answer comes back through getVideoInfoDone: on first load it
 * sets up and starts the player, and after a refresh it redraws the markers. Progress goes up
 * through updateStudyVideoTime when the video ends or the learner leaves, and updateVideoDone then
 * opens the result screen or posts events and finishes. Event-bus subscribers keep the current
 * question position in step with other screens.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.GsyVideoListener;
import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.commonres.event.GsyVideoActTopicEvent;
import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.di.component.DaggerStudyVideoComponent;
import com.ixlavia.study.mvp.contract.StudyVideoContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicInfoBean;
import com.ixlavia.study.mvp.presenter.StudyVideoPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyIntroductionFragment;
import com.ixlavia.study.utils.StudyStatisticsTool;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 视频播放界面
 */

public class StudyVideoActivity extends StudySlideMenuActivity<StudyVideoPresenter> implements StudyVideoContract.View {

    /**
     * Read from the DoAgain extra; when true, initVideoPoints does not set the player to resume
     * from the stored VIDEO_TIME.
     */
    private boolean doAgain = false;                        //是否需要重新学习
    private String actId, taskId, actType, title;           //章节ID 活动类型
    /**
     * Taken from each getVideoInfoDone response and sent back with every progress upload.
     */
    private String VIDEO_USER_ID;                           //视频播放记录ID
    /**
     * Pages for the ViewPager; initMView adds one introduction fragment, matching the single entry
     * in titles that getPageTitle indexes by position.
     */
    private List<Fragment> fragments = new ArrayList<>();   //主界面内容
    private final String[] titles = {"简介"};
    @BindView(R.id.studyVideoPlayer)
    GsyVideoPlayerStandard studyVideoPlayer;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mHeaderMenu)
    RelativeLayout mHeaderMenu;
    @BindView(R.id.teacherHeadImage)
    CircleImageView teacherHeadImage;
    @BindView(R.id.menuTitleOne)
    TextView menuTitleOne;
    @BindView(R.id.menuTitleTwo)
    TextView menuTitleTwo;
    @BindView(R.id.menuTitleThree)
    TextView menuTitleThree;
    @BindView(R.id.courseMenu)
    TextView courseMenu;
    @BindView(R.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;


    /**
     * Created in initMView with automatic rotation turned off; the fullscreen button uses it to
     * rotate, and the back and quit-fullscreen paths use it to return to portrait.
     */
    private OrientationUtils orientationUtils;
    /**
     * Index of the current video question, -1 until an event sets it; the two topic subscribers
     * write it and the VideoActFinish subscriber reads it to reselect the marker after a refresh.
     */
    private int position = -1;
    /**
     * Set true when playback reaches the end while progress is not "Y"; updateVideoDone then opens
     * the result screen after a successful upload, and the retry button resends the full duration
     * instead of the current position.
     */
    private boolean flag = false;
    //打开方式
    private int openType;
    //播放进度
    private String progress;
    //刷新界面
    private boolean isRefresh;
    //视频文件保存地址
    private String offineVideoSaveDir;
    //视频基本信息
    private StudyVideoInfoBean videoInfoBean;

    /**
     * These getters give the slide-menu base activity the ids of the slide menu, loading layout
     * and list in this layout, and the teacher header view.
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

    @Override
    public View getTeacherView() {
        return mHeaderMenu;
    }

    @Override
    public View getHeaderPointView() {
        return null;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the key, so outside fullscreen the leave dialog replaces the
            // default back handling.
            case KeyEvent.KEYCODE_BACK:
                // Back is handled in a fixed order: return to portrait, let a window-fullscreen
                // player close itself and stop there, and only when nothing was fullscreen ask
                // through updateDialog whether to leave.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return true;
                }
                //点击后退时弹出离开确认
                updateDialog();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player's timer and the orientation listener, then releases playback through
        // the library's shared GSYVideoManager so it does not go on after the screen is gone.
        if (studyVideoPlayer != null) {
            studyVideoPlayer.releaseTimer();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player follows the activity lifecycle: it resumes in onResume and pauses in onPause.
        if (studyVideoPlayer != null) {
            studyVideoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (studyVideoPlayer != null) {
            studyVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same fullscreen steps as onKeyDown, but then falls back to the default back
        // behaviour instead of the leave dialog.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which supplies the
        // mPresenter that getMData and updateStudyVideoTime use.
        DaggerStudyVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras must be read first, because initMView puts actId, taskId and actType into the
        // introduction fragment's arguments and getMData sends them in the request; without extras
        // the strings stay null and openType stays 0.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            doAgain = getIntent().getExtras().getBoolean("DoAgain");
            progress = getIntent().getExtras().getString("Progress");
        }
        //初始化标题内容
        menuTitleOne.setText(title);
        //设置当前活动ID
        getCurrentActionId(actId);
        //初始化界面
        initMView();
        //设置滑动
        canSlide(true);
        //获取界面视频数据
        getMData();
    }

    @Override
    public void showLoading() {
        // The contract's loading and message calls go straight to the base activity's helpers.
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
    public void killMyself() {
        finish();
    }

    @Override
    public void getVideoInfoDone(StudyVideoParentInfoBean videoInfoBeans) {
        if (videoInfoBeans != null) {
            VIDEO_USER_ID = videoInfoBeans.getVIDEO_USER_ID();
            // isRefresh is set by the VideoActFinish subscriber; the player is then not set up
            // again, and only the markers are rebuilt so their colours show the new answers.
            // Without it, initVideoPoints runs and starts playback.
            if (isRefresh) {
                if (videoInfoBeans.getVideoQaHtml() != null && videoInfoBeans.getVideoQaHtml().size() != 0) {
                    List<GsyVideoPointBean> points = makePoints(videoInfoBeans.getVideoQaHtml());
                    if (points != null && points.size() > 0) {
                        studyVideoPlayer.refreshBar(points);
                    }
                }
            } else {
                initVideoPoints(videoInfoBeans);
            }
        }
    }

    @Override
    public void updateVideoDone(boolean isSuccess) {
        if (isSuccess) {
            // flag is true only when the upload came from the video playing to the end; the result
            // screen is then opened with ActType BACT004 and Progress Y.
            if (flag) {
                Intent intent = new Intent(this, StudyVideoResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("ActType", "BACT004");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", "Y");
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
            // openType 1 posts Refresh and StudyDone, openType 2 posts VideoActFinish (which this
            // class also subscribes to), and any other value posts nothing; the activity finishes
            // in every success case.
            if (openType == 1) {
                EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
                EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
            } else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
            }
            finish();
        } else {
            // When the upload fails, a dialog that an outside touch cannot close offers a retry;
            // cancel just closes it and leaves the learner on the screen.
            final NormalDialog dialog = new NormalDialog(StudyVideoActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击\'确定\'重新上传学习进度")//
                    .btnNum(2)
                    .btnText("取消", "确定")//
                    .show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            // The retry repeats the upload that failed: the full duration when the
                            // video had ended, otherwise the current position.
                            if (flag) {
                                updateStudyVideoTime(true);
                            } else {
                                updateStudyVideoTime(false);
                            }
                        }
                    }
            );
        }
    }

    /**
     * 加载内容-视频初始化设置
     */
    private void initMView() {
        //设置超时时间
        GSYVideoManager.instance().setTimeOut(2 * 60 * 1000, false);
        //保存地址
        offineVideoSaveDir = Constants.OFF_LINE_VIDEO_SAVE_DIR;
        // The cast requires the player's parent to be a LinearLayout. The height is one third of
        // the screen height, e.g. 640 px on a 1920 px tall screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) studyVideoPlayer.getLayoutParams();
        layoutParams.height = getScreenHeight() / 3;
        //状态栏填充
        initStatusBarFill(layoutParams);
        studyVideoPlayer.setLayoutParams(layoutParams);
        // Automatic rotation stays off, so the screen only turns when the fullscreen button is
        // pressed.
        orientationUtils = new OrientationUtils(this, studyVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        orientationUtils.setRotateWithSystem(false);
        // 开启触摸手势
        studyVideoPlayer.setIsTouchWiget(true);
        studyVideoPlayer.setRotateViewAuto(false);
        studyVideoPlayer.setLockLand(false);
        studyVideoPlayer.setShowFullAnimation(false);
        studyVideoPlayer.setNeedLockFull(false);
        //设置全屏
        studyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick turns the screen to landscape before the player opens window
                // fullscreen; the two true arguments are the library's action-bar and status-bar
                // options.
                orientationUtils.resolveByClick();

                studyVideoPlayer.startWindowFullscreen(StudyVideoActivity.this, true, true);
            }
        });
        studyVideoPlayer.setVideoAllCallBack(new GsyVideoListener() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Not yet finished: flag is set and the full duration is uploaded, and
                // updateVideoDone decides what happens next. Already finished ("Y"): a statistics
                // event is recorded and the result screen opens at once, with no upload.
                if (!progress.equals("Y")) {
                    flag = true;
                    updateStudyVideoTime(true);
                } else {
                    //提交统计埋点
                    String videoTitle;
                    // TextUtils.isEmpty is also true for null, so a missing name is sent as "".
                    if (TextUtils.isEmpty(videoInfoBean.getVIDEO_NAME())) {
                        videoTitle = "";
                    } else {
                        videoTitle = videoInfoBean.getVIDEO_NAME();
                    }
                    StudyStatisticsTool tool = new StudyStatisticsTool();
                    tool.addData(StudyVideoActivity.this, actId, "教学活动页", videoTitle, "C009");
                    //界面跳转
                    Intent intent = new Intent(StudyVideoActivity.this, StudyVideoResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", "Y");
                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Saves the duration once the video is prepared; updateStudyVideoTime sends it as
                // the total and as the watched time when the video ended. An upload made before
                // preparation sends 0.
                videoTotalTime = studyVideoPlayer.getDuration();
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving fullscreen in any way also returns the screen to portrait.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // A playback error shows a single-button dialog that an outside touch cannot
                // close; confirming uploads the current position through updateVideo.
                final NormalDialog dialog = new NormalDialog(StudyVideoActivity.this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.content("视频播放出错了,请点击\'确定\'上传学习进度");//
                dialog.btnNum(1);
                dialog.btnText("确定");//
                dialog.show();
                dialog.setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                updateVideo();
                            }
                        });
            }
        });
        // The introduction fragment gets the same three ids that getMData sends to the presenter.
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);
        StudyIntroductionFragment introductionFragment = new StudyIntroductionFragment();
        introductionFragment.setArguments(bundle);
        fragments.add(introductionFragment);
        mViewPager.setAdapter(new StudyVideoAdapter(getSupportFragmentManager(), fragments));
        indicator.setViewPager(mViewPager);
        setTabPagerIndicator();
    }

    //上方空间填充
    private void initStatusBarFill(LinearLayout.LayoutParams layoutParams) {
        // The top margin is the status bar height plus 5 dp, e.g. 72 px + 15 px = 87 px at density
        // 3, so the player sits below the status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        layoutParams.topMargin = statusBarHeight + ArmsUtils.dip2px(this, 5);
    }

    /**
     * 获取网络界面数据
     */
    private void getMData() {
        // Does nothing if no presenter was injected. The result arrives through getVideoInfoDone;
        // this is called once from initData and again from the VideoActFinish subscriber.
        if (mPresenter != null) {
            mPresenter.getVideoInfo(actId, taskId, actType);
        }
    }

    private void setTabPagerIndicator() {
        // The tab indicator's look comes from the shared helper.
        StudyTabPagerIndicatorTool pagerIndicatorTool = new StudyTabPagerIndicatorTool();
        pagerIndicatorTool.setTabPagerIndicator(this, indicator);
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        // Returns the default display's height in pixels; initMView uses it to size the player.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 上传学习时间 curTime当前播放时间 videoTotalTime整个视频长度
     */
    private int videoTotalTime = 0;
    private void updateStudyVideoTime(boolean isThend) {
        int curTime;
        // isThend true reports the whole video as watched, using videoTotalTime as the position.
        if (isThend) {
            curTime = videoTotalTime;
        } else {
            curTime = studyVideoPlayer.getCurrentPositionWhenPlaying();
            // A position of 0 is replaced by the player's error time, so an upload after a
            // playback error still sends how far the video got.
            if (curTime == 0) {
                curTime = studyVideoPlayer.getErrorTime();
            }
        }
        // Nothing is uploaded until initVideoPoints has stored videoInfoBean, so calls made before
        // the info loads have no effect.
        if (videoInfoBean != null) {
            String point;
            String isPass;
            // A missing NEED_POINT is sent as "" and a missing FINISH_TIME as "0".
            if (!TextUtils.isEmpty(videoInfoBean.getNEED_POINT())) {
                point = videoInfoBean.getNEED_POINT();
            } else {
                point = "";
            }
            if (!TextUtils.isEmpty(videoInfoBean.getFINISH_TIME())) {
                isPass = videoInfoBean.getFINISH_TIME();
            } else {
                isPass = "0";
            }
            if (mPresenter != null) {
                mPresenter.upadteStudyVideoTime(actId, taskId, point, Integer.toString(curTime), videoInfoBean.getVIDEO_TIME(), isPass, VIDEO_USER_ID, Integer.toString(videoTotalTime));
            }
        }
    }

    private void updateVideo() {
        // Uploads the current position; the leave dialog and the play-error dialog both use it.
        updateStudyVideoTime(false);
    }

    /**
     * 关闭视频
     */
    private void updateDialog() {
        // Only unfinished activities ask before leaving. Leave uploads the position, and
        // updateVideoDone then finishes; if the video info never loaded it finishes with no
        // upload. "Y" finishes at once.
        if (!progress.equals("Y")) {
            if (studyVideoPlayer != null) {
                studyVideoPlayer.onVideoPause();
            }
            final NormalDialog dialog = new NormalDialog(StudyVideoActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否离开学习" + "?")//
                    .btnNum(2)
                    .btnText("继续学习", "离开")//
                    .show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            if (videoInfoBean == null) {
                                finish();
                            } else {
                                updateVideo();
                            }
                        }
                    }
            );
        } else {
            finish();
        }
    }

    /**
     * 视频题
     *
     * @return 刻度
     */
    private List<GsyVideoPointBean> makePoints(List<StudyVideoTopicInfoBean> list) {
        // Builds one marker per question, in list order, and colours it from Is_right: Y green, N
        // red-orange, "" white, any other value the bean's default. If no question gives a
        // position, the list is returned empty and no markers are drawn.
        List<GsyVideoPointBean> videoPointBeans = new ArrayList<>();
        List<Float> floatList = initPoints(list);
        if (floatList != null && floatList.size() > 0) {
            int timed = 0;
            for (StudyVideoTopicInfoBean vInfoBean : list) {
                GsyVideoPointBean gsyVideoPointBean = new GsyVideoPointBean();
                if (vInfoBean.getIs_right().equals("Y")) {
                    gsyVideoPointBean.setColor(Color.parseColor("#4caf50"));
                } else if (vInfoBean.getIs_right().equals("N")) {
                    gsyVideoPointBean.setColor(Color.parseColor("#f4511e"));
                } else if (vInfoBean.getIs_right().equals("")) {
                    gsyVideoPointBean.setColor(Color.WHITE);
                }
                // The questions with a time take the fractions of the sorted list from initPoints
                // in turn; one without keeps its place with no position, so that marker i stays
                // question i.
                if (!TextUtils.isEmpty(vInfoBean.getQa_time()) && timed < floatList.size()) {
                    // E.g. Qa_time values 30, "" and 90 on an ALL_TIME of 120 give fractions
                    // [0.25, 0.75]; the markers get 0.25, no position and 0.75.
                    gsyVideoPointBean.setPercentage(floatList.get(timed++));
                }
                videoPointBeans.add(gsyVideoPointBean);
            }
        }
        return videoPointBeans;
    }

    private List<Float> initPoints(List<StudyVideoTopicInfoBean> list) {
        // Turns each timed question into a fraction of ALL_TIME rounded to two places, e.g. 45 of
        // 120 is 0.375, rounded to 0.38, moves duplicates with the overload and sorts the result
        // ascending. It reads videoInfoBean, so it relies on initVideoPoints having stored it.
        List<Float> floatList = new ArrayList<>();
        for (StudyVideoTopicInfoBean infoBean : list) {
            try {
                if (!TextUtils.isEmpty(infoBean.getQa_time()) && !TextUtils.isEmpty(videoInfoBean.getALL_TIME())) {
                    float num1 = Float.parseFloat(infoBean.getQa_time());
                    float num2 = Float.parseFloat(videoInfoBean.getALL_TIME());
                    int percent1 = Math.round((num1 / num2) * 100);
                    float percent2 = (float) percent1 / 100;
                    // A question at the very end, fraction 1.00, becomes 0.99 so its marker stays
                    // on the bar.
                    if (percent2 == 1) {
                        percent2 = percent2 - 0.01f;
                    }
                    // Two questions that round to the same fraction would draw one over the other,
                    // so a repeated value goes to the overload to be moved.
                    if (floatList.size() > 0) {
                        if (!floatList.contains(percent2)) {
                            floatList.add(percent2);
                        } else {
                            floatList = initPoints(percent2, floatList);
                        }
                    } else {
                        floatList.add(percent2);
                    }
                }
            } catch (Exception e) {
                // A time that will not parse drops only that question's position; the loop goes on
                // with the rest.
                e.printStackTrace();
            }
        }
        //排序
        if (floatList.size() > 0) {
            // Ascending order, so makePoints hands out the smallest fraction first.
            Collections.sort(floatList, new Comparator<Float>() {
                @Override
                public int compare(Float o1, Float o2) {
                    if (o1 > o2) {
                        return 1;
                    } else if (o1 == o2) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
        return floatList;
    }

    private List<Float> initPoints(float point, List<Float> floatList) {
        // Moves a repeated fraction by 0.03 toward the middle of the bar: up for values up to 0.5,
        // down above it. It keeps stepping by the same amount until it finds a free value, e.g.
        // 0.40 taken goes to 0.43, and 0.46 if 0.43 is taken too; 0.80 goes to 0.77.
        float randomPoint = 0;
        if (point >= 0 && point <= 0.5) {
            randomPoint = point + 0.03f;
        } else if ((point > 0.5 && point != 1) || point == 1) {
            randomPoint = point - 0.03f;
        }
        float step = randomPoint - point;
        // Rounding to two places after each step keeps the new values comparable to the rounded
        // fractions already in the list.
        float percent = (float) Math.round(randomPoint * 100) / 100;
        while (floatList.contains(percent)) {
            percent = (float) Math.round((percent + step) * 100) / 100;
        }
        floatList.add(percent);
        return floatList;
    }

    private void initVideoPoints(StudyVideoParentInfoBean videoParentInfoBean) {
        String url = "";
        Object[] points = new Object[2];
        // Only the first entry of VideoList is used; its map becomes the videoInfoBean that the
        // upload, statistics and marker code read.
        if (videoParentInfoBean.getVideoList() != null && videoParentInfoBean.getVideoList().size() != 0) {
            StudyVideoMapInfoBean mapInfoBean = (StudyVideoMapInfoBean) videoParentInfoBean.getVideoList().get(0);
            if (mapInfoBean != null) {
                StudyVideoInfoBean videoInfoBean = mapInfoBean.getMap();
                this.videoInfoBean = videoInfoBean;
                if (videoInfoBean != null) {
                    // setUp gets the video name in slot 0 and the marker list in slot 1; with no
                    // questions, slot 1 stays null.
                    points[0] = videoInfoBean.getVIDEO_NAME();
                    if (videoParentInfoBean.getVideoQaHtml() != null && videoParentInfoBean.getVideoQaHtml().size() != 0) {
                        points[1] = makePoints(videoParentInfoBean.getVideoQaHtml());
                    } else {
                        mViewPager.setCurrentItem(1);
                    }
                    // "Y" lets the learner seek, any other non-empty value blocks it, and an empty
                    // value leaves the player's default.
                    if (!TextUtils.isEmpty(videoInfoBean.getIS_VIDEO_SUCCESS())) {
                        if (videoInfoBean.getIS_VIDEO_SUCCESS().equals("Y")) {
                            studyVideoPlayer.setSeekAble(true);
                        } else {
                            studyVideoPlayer.setSeekAble(false);
                        }
                    }
                    if (!doAgain) {
                        if (!TextUtils.isEmpty(videoInfoBean.getVIDEO_TIME())) {
                            try {
                                // The stored time is parsed as a double and cut to an int for the
                                // start position, e.g. "12345.6" becomes 12345.
                                double d = Double.parseDouble(videoInfoBean.getVIDEO_TIME());
                                studyVideoPlayer.setSeekOnStart((int) d);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A downloaded copy is looked for under the save folder at
                    // courseId/taskId/actId/actId; if it exists it plays from the file and the
                    // user is told offline video is in use.
                    String filePth = offineVideoSaveDir + "/" + StudyConstants.courseId + "/" + taskId + "/" + actId + "/" + actId;
                    if (new File(filePth).exists()) {
                        url = "file://" + filePth;
                        studyVideoPlayer.setUp(url, false, points);
                        disPlayGeneralMsg("正在使用离线视频");
                    } else {
                        url = videoInfoBean.getVIDEO_URL();
                        // Spaces in the network URL are encoded, e.g. "a b.mp4" becomes
                        // "a%20b.mp4", and the URL gets the ijkhttphook: prefix before setUp.
                        if (url.contains(" ")) {
                            url = url.replaceAll(" ", "%20");
                        }
                        studyVideoPlayer.setUp("ijkhttphook:" + url, false, points);
                    }
                    // Playback starts as soon as setup is done.
                    studyVideoPlayer.startPlayLogic();
                    studyVideoPlayer.setShowPauseCover(false);
                }
            }
        }
    }

    class StudyVideoAdapter extends FragmentPagerAdapter {
        /**
         * Serves the fragments list as pages; getPageTitle indexes titles, so the two must have
         * the same length.
         */
        private List<Fragment> fragments;

        public StudyVideoAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * 记录当前视频题位置
     */
    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        // Only records the question index; the player is not moved.
        if (event != null) {
            position = event.getPosition();
        }
    }

    /**
     * 跳转到指定视频题位置
     */
    @Subscriber(tag = "StudyVideoChangeSkipState")
    private void updateWithTag(StudyVideoChangeSkipStateEvent event) {
        // Records the question index and seeks the player to it.
        if (event != null) {
            position = event.getPosition();
            if (studyVideoPlayer != null) {
                studyVideoPlayer.seekToPosition(position);
            }
        }
    }

    @Subscriber(tag = "VideoActFinish")
    private void updateWithTag(StudyVideoActFinishEvent event) {
        // Sets isRefresh so the next getVideoInfoDone only redraws the markers, asks for the info
        // again, and after a fixed 1000 ms delay has the player mark the question at position. The
        // delay does not wait for the response.
        if (event != null) {
            isRefresh = true;
            getMData();
            WeakHandlerTool.Instance().getWeakHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (studyVideoPlayer != null) {
                        studyVideoPlayer.changePointBean(position);
                    }
                }
            }, 1000);
        }
    }

    @OnClick({R.id.courseMenu})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.courseMenu) {
            // The course menu button opens the right-hand slide menu.
            mainSlideMenu.openRightSlide();
        }
    }
}
