/*
 * Drives one study board screen. initData reads the launch extras and asks the presenter for the
 * board. getEboardInfoDone then builds the video player (a local offline file when one exists,
 * otherwise the network URL) with one marker per activity, plus a catalog tab and an introduction
 * tab. When playback ends, when the user confirms leaving, or when a play error is confirmed, the
 * watched time is uploaded first and the computed progress second, and the screen finishes only
 * after the progress upload succeeds. A few flags carry state across these callbacks: flag marks a
 * finished video, isRefresh makes later board loads only redraw markers, and hasVideo is set once
 * playback has been started.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.ixlavia.study.R2;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.di.component.DaggerStudyEboardComponent;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;
import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.ixlavia.study.mvp.presenter.StudyEboardPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyEboardAdapter;
import com.ixlavia.study.mvp.ui.event.StudyEboarStateEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyEboardCatalogFragment;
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
 * Supplies the base slide-menu activity with its layout ids and header view, and implements the
 * contract's view callbacks that the presenter uses to return board data and upload results.
 */
public class StudyEboardActivity extends StudySlideMenuActivity<StudyEboardPresenter> implements StudyEboardContract.View {
    @BindView(R2.id.studyVideoPlayer)
    GsyVideoPlayerStandard studyVideoPlayer;

    @BindView(R2.id.loading)
    LoadingLayout loading;

    @BindView(R2.id.mainSlideMenu)
    SlideMenuLayout mainSlideMenu;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.courseMenu)
    TextView courseMenu;

    @BindView(R2.id.mHeaderMenu)
    RelativeLayout mHeaderMenu;

    @BindView(R2.id.menuTitleOne)
    TextView menuTitleOne;

    @BindView(R2.id.teacherHeadImage)
    CircleImageView teacherHeadImage;

    @BindView(R2.id.menuTitleTwo)
    TextView menuTitleTwo;

    @BindView(R2.id.menuTitleThree)
    TextView menuTitleThree;

    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R2.id.indicator)
    TabPageIndicator indicator;//tabPage标题
    /**
     * Values from the launch extras; they stay null when the intent has no extras. When progress
     * is "Y", nothing is uploaded: back simply finishes, and finishing the video opens the result
     * screen.
     */
    private String actId, taskId, title, actType, progress, offineVideoSaveDir;
    /**
     * Set only in onPrepared from the player's duration, so it stays 0 when there is no video or
     * the video never prepared. It is the time sent for a full-count upload.
     */
    private int openType, videoTotalTime = 0;
    private boolean doAgain = false;
    private List<Fragment> fragments = new ArrayList<>();
    private StudyEboardBean boardBean;

    private boolean hasVideo;
    private OrientationUtils orientationUtils;
    /**
     * Marker index reported by the skip-state and act-topic events, replayed into the player one
     * second after a VideoActFinish refresh.
     */
    private int position = 0;
    /**
     * Once a VideoActFinish event sets this, each later board load only refreshes markers and
     * activity state and never rebuilds the views.
     */
    private boolean isRefresh;
    /**
     * Set when the video plays to the end. It makes a retried time upload send the full duration,
     * makes updateBoardProgress count the whole ALL_TIME as watched, and makes a successful
     * progress upload open the result screen.
     */
    private boolean flag = false;
    /**
     * Cleared by a VIDEO_ACT_TOPIC event so play errors raise no dialog, and turned back on at
     * every onResume.
     */
    private boolean isShowErrorDialog = true;

    /**
     * Releases the player timer, the orientation listener and every video held by the shared
     * GSYVideoManager, so no playback outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (studyVideoPlayer != null) {
            studyVideoPlayer.releaseTimer();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // hasVideo is only true after the player was set up, so a board without video skips the
        // pause and resume calls.
        if (hasVideo && studyVideoPlayer != null) {
            studyVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A return from another screen re-enables the play-error dialog that an act-topic event
        // may have switched off.
        isShowErrorDialog = true;
        if (hasVideo && studyVideoPlayer != null) {
            studyVideoPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        // Restores portrait before the full-window check, so leaving full window also leaves
        // landscape.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player is showing full window, backFromWindowFull only closes that window and
        // returns true, so the screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so a key-driven back never reaches the default
        // finish; it either leaves full window or goes through the leave dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return true;
            }
            // Routes leaving through the time and progress uploads instead of finishing at once.
            updateDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyEboardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_eboard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves its field null and openType at 0, which then matches neither
        // openType branch in updateEboardDone.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            doAgain = getIntent().getExtras().getBoolean("DoAgain");
            progress = getIntent().getExtras().getString("Progress");
        }
        offineVideoSaveDir = Constants.OFF_LINE_VIDEO_SAVE_DIR;
        menuTitleOne.setText(title);
        canSlide(true);
        getCurrentActionId(actId);
        // Starts the load whose result arrives in getEboardInfoDone.
        getMData();
    }

    @Override
    public void launchActivity(Intent intent) {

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
    public void killMyself() {
        finish();
    }

    /**
     * Called for the first load and for each refresh load; the board is stored in both cases
     * because later progress uploads read it.
     */
    @Override
    public void getEboardInfoDone(StudyEboardBean boardBean) {
        this.boardBean = boardBean;
        // A refresh replaces only the marker bar and tells listeners about the new activity
        // states; the player keeps playing where it is.
        if (isRefresh) {
            if (boardBean.getACT_LIST() != null && boardBean.getACT_LIST().size() != 0) {
                if (hasVideo) {
                    List<GsyVideoPointBean> beans = makePoints(boardBean.getACT_LIST());
                    if (beans != null && beans.size() > 0) {
                        studyVideoPlayer.refreshBar(beans);
                    }

                }
                // Posted only when the board has activities, so listeners are not told about an
                // empty list.
                EventBus.getDefault().post(new StudyEboarStateEvent(boardBean.getACT_LIST()), "StudyEboarState");
            }
            return;
        }
        initMView(boardBean);
        // Extra arguments for the player's setUp: slot 0 holds the title and slot 1 holds the
        // marker list, which stays null when there are no activities.
        Object urlObject[] = new Object[2];
        if (!TextUtils.isEmpty(boardBean.getVIDEO_URL())) {
            urlObject[0] = boardBean.getACT_NAME();
            if (boardBean.getACT_LIST() != null && boardBean.getACT_LIST().size() != 0) {
                urlObject[1] = makePoints(boardBean.getACT_LIST());
            }
            // Resumes from the saved board time unless the activity was opened to do it again. The
            // time is parsed as a double and truncated, so "12.8" seeks to 12. If parsing fails
            // the error is printed and playback starts from the beginning.
            if (!doAgain && !TextUtils.isEmpty(boardBean.getBOARD_TIME())) {
                try {
                    studyVideoPlayer.setSeekOnStart((int) Double.parseDouble(boardBean.getBOARD_TIME()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            studyVideoPlayer.setSeekAble(true);
            // Offline copies are looked up under dir/courseId/taskId/actId/actId, with the last
            // path part being the act id itself rather than a file name with an extension.
            String offineVideoPath = offineVideoSaveDir + "/" + StudyConstants.courseId + "/" + taskId + "/" + actId + "/" + actId;
            File file = new File(offineVideoPath);
            if (file.exists()) {
                studyVideoPlayer.setUp("file://" + offineVideoPath, false, urlObject);
                disPlayGeneralMsg("正在使用离线视频");
            } else {
                String videoUrl = boardBean.getVIDEO_URL();
                // Spaces are percent-encoded before the URL reaches the player, so "a b.mp4"
                // becomes "a%20b.mp4"; no other characters are escaped.
                if (videoUrl.contains(" ")) {
                    videoUrl = videoUrl.replaceAll(" ", "%20");
                }
                studyVideoPlayer.setUp("ijkhttphook:" + videoUrl, false, urlObject);
            }
            studyVideoPlayer.startPlayLogic();
            studyVideoPlayer.setShowPauseCover(false);
            // hasVideo becomes true only here, after playback has started; with an empty VIDEO_URL
            // it stays false and every video branch elsewhere is skipped.
            hasVideo = true;
        }
    }

    /**
     * First step of the upload chain. A successful time upload continues with the progress upload;
     * a failed one offers a retry.
     */
    @Override
    public void updateEboardTimeDone(boolean result) {
        if (result) {
            updateBoardProgress();
        } else {
            // The first button only closes the dialog and nothing is uploaded. The second retries,
            // sending the full duration if the video had finished and the current position
            // otherwise.
            final NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    if (flag) {
                        updateBoardTime(true);
                    } else {
                        updateBoardTime(false);
                    }
                }
            });
        }
    }

    @Override
    public void updateEboardDone(boolean result) {
        if (result) {
            // The result screen is opened only when the video played to the end, always with the
            // act type "BACT014".
            if (flag) {
                Intent intent = new Intent(this, StudyEboardResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("ActType", "BACT014");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", progress);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            // openType 1 tells listeners to refresh and that study is done, and openType 2 reports
            // a finished video act. Any other value posts nothing before the screen finishes.
            if (openType == 1) {
                EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
                EventBus.getDefault().post(new StudyDoneEvent(), "StudyDone");
            } else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
            }
            finish();
        } else {
            // Only the progress upload is retried here, because the time upload before it already
            // succeeded.
            final NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    updateBoardProgress();
                }
            });
        }
    }

    /**
     * Called once, on the first board load. It sets up the player only when there is a video URL
     * and then always builds the two tabs.
     */
    private void initMView(StudyEboardBean boardBean) {
        if (!TextUtils.isEmpty(boardBean.getVIDEO_URL())) {
            // Sets a 120000 ms player timeout on the shared manager, so it also applies to other
            // players using that manager.
            GSYVideoManager.instance().setTimeOut(120000, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) studyVideoPlayer.getLayoutParams();
            // The player takes a third of the screen height, pushed down below the status bar.
            params.height = getScreenHeight() / 3;
            initStatusBarFill(params);
            studyVideoPlayer.setLayoutParams(params);
            // Automatic rotation is switched off, so the orientation only changes through the
            // fullscreen button and backToProtVideo.
            orientationUtils = new OrientationUtils(this, studyVideoPlayer);
            orientationUtils.setEnable(false);
            orientationUtils.setRotateWithSystem(false);
            studyVideoPlayer.setIsTouchWiget(true);
            studyVideoPlayer.setRotateViewAuto(false);//不会随重力方向多面切换
            studyVideoPlayer.setLockLand(false);

            studyVideoPlayer.setShowFullAnimation(false);//不需要全屏动画
            studyVideoPlayer.setNeedLockFull(false);//不需要锁频
            studyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                    studyVideoPlayer.startWindowFullscreen(StudyEboardActivity.this, true, true);
                }
            });
            //设置播放过程中的回调
            studyVideoPlayer.setVideoAllCallBack(new GsyVideoListener() {

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // Unless progress is "Y", finishing the video marks flag and uploads the full
                    // duration, which starts the upload chain. With "Y", it records a statistics
                    // entry with code "C009" and goes straight to the result screen with nothing
                    // uploaded.
                    if (!progress.equals("Y")) {
                        if (hasVideo) {
                            flag = true;
                            updateBoardTime(true);
                        }
                    } else {
                        // The classify value falls back to an empty string when the board has no
                        // act name.
                        String classify = TextUtils.isEmpty(StudyEboardActivity.this.boardBean.getACT_NAME()) ? "" : StudyEboardActivity.this.boardBean.getACT_NAME();
                        new StudyStatisticsTool().addData(StudyEboardActivity.this, actId, "教学活动页", classify, "C009");
                        Intent intent = new Intent(StudyEboardActivity.this, StudyEboardResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("ActId", actId);
                        bundle.putString("ActType", "BACT014");
                        bundle.putString("TaskId", taskId);
                        bundle.putInt("OpenType", openType);
                        bundle.putString("Title", title);
                        bundle.putString("Progress", progress);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // Keeps the duration so a full-count time upload can send it.
                    videoTotalTime = studyVideoPlayer.getDuration();
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    super.onClickStartError(url, objects);
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                    // When shown, the dialog has a single confirm button, and confirming uploads
                    // the time reached so far, which starts the upload chain while flag is still
                    // false.
                    if (isShowErrorDialog) {
                        final NormalDialog dialog = new NormalDialog(StudyEboardActivity.this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.content("视频播放出错了,请点击'确定'上传学习进度").btnNum(1).btnText("确定").show();
                        dialog.setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                updateBoardTime(false);
                            }
                        });
                    }
                }
            });
        } else {
            // Without a video the player is hidden, and the status-bar margin goes on the header
            // menu instead.
            studyVideoPlayer.setVisibility(View.GONE);
            initStatusBarFill();
        }
        // Tab 0 is the activity catalog, which receives the activity list, and tab 1 is the
        // introduction; the fragments are created here and handed to the pager adapter.
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("ActList", boardBean.getACT_LIST());
        bundle1.putString("TaskId", taskId);
        StudyEboardCatalogFragment catalogFragment = new StudyEboardCatalogFragment();
        catalogFragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("ActId", actId);
        bundle2.putString("TaskId", taskId);
        bundle2.putString("ActType", actType);
        StudyIntroductionFragment introductionFragment = new StudyIntroductionFragment();
        introductionFragment.setArguments(bundle2);
        fragments.add(catalogFragment);
        fragments.add(introductionFragment);
        mViewPager.setAdapter(new StudyEboardAdapter(getSupportFragmentManager(), fragments));
        indicator.setViewPager(mViewPager);
        setTabPagerIndicator();
        // A board with no activities opens on the introduction tab.
        if (boardBean.getACT_LIST() == null || boardBean.getACT_LIST().size() == 0) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Only changes the passed params; the caller must set them on the view for the margin to take
     * effect.
     */
    private void initStatusBarFill(LinearLayout.LayoutParams params) {
        int height = StatusBarUtils.getStatusBarHeight(this);
        params.topMargin = height + ArmsUtils.dip2px(this, 5);
    }

    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderMenu.getLayoutParams();
        params.topMargin = statusBarHeight + ArmsUtils.dip2px(this, 5);
        mHeaderMenu.setLayoutParams(params);
    }

    /**
     * Does nothing when no presenter was injected, so the board never loads in that case.
     */
    private void getMData() {
        if (mPresenter != null) {
            mPresenter.getEboardInfo(actId, taskId, actType);
        }
    }

    /**
     * Builds one marker per act. The position comes from initPoints and the colour from PRO_OVER;
     * an act without a pop time has no position. Any other PRO_OVER value keeps the bean's default
     * colour. If no act has a usable time, the result is empty.
     */
    private List<GsyVideoPointBean> makePoints(List<StudyEboardActBean> beans) {
        List<GsyVideoPointBean> points = new ArrayList<>();
        List<Float> floats = initPoints(beans);
        // The fractions come back sorted, so the k-th act with a pop time gets the k-th smallest
        // fraction. When a pop time failed to parse there are fewer fractions than timed acts, and
        // the bound below stops the index running past the end.
        if (floats != null && floats.size() > 0) {
            int timed = 0;
            for (StudyEboardActBean act : beans) {
                GsyVideoPointBean bean = new GsyVideoPointBean();
                if (act.getPRO_OVER().equals("Y")) {
                    bean.setColor(Color.parseColor("#4caf50"));
                } else if (act.getPRO_OVER().equals("N")) {
                    bean.setColor(Color.parseColor("#f4511e"));
                } else if (act.getPRO_OVER().equals("")) {
                    bean.setColor(Color.WHITE);
                }
                // The acts with a pop time take the fractions in turn; one without keeps its place
                // with no position, so that marker i stays act i.
                if (!TextUtils.isEmpty(act.getPOP_TIME()) && timed < floats.size()) {
                    bean.setPercentage(floats.get(timed++));
                }
                points.add(bean);
            }
        }
        return points;
    }

    /**
     * Turns each act's pop time into a fraction of ALL_TIME rounded to two places, moves
     * duplicates aside and returns the list in ascending order. Acts with an empty or unparsable
     * time add nothing.
     */
    private List<Float> initPoints(List<StudyEboardActBean> beans) {
        List<Float> floats = new ArrayList<>();
        for (StudyEboardActBean act : beans) {
            try {
                if (!TextUtils.isEmpty(act.getPOP_TIME()) && !TextUtils.isEmpty(boardBean.getALL_TIME())) {
                    // Example: a pop time of 30 with an ALL_TIME of 120 gives round(25.0) / 100 =
                    // 0.25.
                    float f = (float) Math.round((Float.parseFloat(act.getPOP_TIME()) / Float.parseFloat(boardBean.getALL_TIME())) * 100) / 100;
                    // A marker exactly at the end is moved back to 0.99; for example, 119.6 of 120
                    // rounds to 1.0 and becomes 0.99.
                    if (f == 1.0f) {
                        f = f - 0.01f;
                    }
                    // A fraction already in the list goes through the two-argument overload, which
                    // adds a shifted value instead.
                    if (floats.size() > 0 && floats.contains(f)) {
                        floats = initPoints(f, floats);
                    } else {
                        floats.add(f);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sorting ascending matters because makePoints hands out the fractions in list order.
        if (floats.size() > 0) {
            Collections.sort(floats, new Comparator<Float>() {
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
        return floats;
    }

    // Moves a point that collides with an existing one by 0.03 until it finds a free slot
    private List<Float> initPoints(float f, List<Float> floats) {
        Float f1 = 0.0f;
        // Points in the first half move right and points past 0.5 move left. Example: 0.25 taken
        // gives 0.28, and 0.75 taken gives 0.72.
        if (f >= 0 && f <= 0.5f) {
            f1 = f + 0.03f;
        } else if (f > 0.5f || f == 1.0f) {
            f1 = f - 0.03f;
        }
        // Rounds to two places again so that the contains check below compares values that went
        // through the same rounding as the stored ones.
        f1 = (float) Math.round(f1 * 100) / 100;
        // Keeps moving in the first direction while the slot is taken, so a point near 0.5 does
        // not swing back and forth.
        while (floats.contains(f1)) {
            f1 = (float) Math.round((f1 + (f <= 0.5f ? 0.03f : -0.03f)) * 100) / 100;
        }
        floats.add(f1);
        return floats;
    }


    /**
     * Full display height in pixels, used to size the player to a third of the screen.
     */
    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixel = displayMetrics.heightPixels;
        return heightPixel;
    }

    /**
     * Sends a time in whole units as a decimal string. A full count sends the prepared duration;
     * otherwise it sends the current position.
     */
    private void updateBoardTime(boolean fullCountTime) {
        int time = 0;
        if (fullCountTime) {
            time = videoTotalTime;
        } else {
            if (hasVideo) {
                // A position of 0 falls back to the player's error time, so an upload after a play
                // error still reports how far playback got.
                time = studyVideoPlayer.getCurrentPositionWhenPlaying();
                if (time == 0) {
                    time = studyVideoPlayer.getErrorTime();
                }
            } else {
                // Without video this sends videoTotalTime, which is never set in that case and so
                // is 0.
                time = videoTotalTime;
            }
        }
        if (mPresenter != null) {
            mPresenter.updateBoardTime(actId, taskId, Integer.toString(time));
        }
    }

    private void setTabPagerIndicator() {
        new StudyTabPagerIndicatorTool().setTabPagerIndicator(this, indicator);
    }

    /**
     * When progress is not "Y", pauses the video and asks whether to leave. Cancel only closes the
     * dialog and the video stays paused.
     */
    private void updateDialog() {
        if (!progress.equals("Y")) {
            if (hasVideo && studyVideoPlayer != null) {
                studyVideoPlayer.onVideoPause();
            }
            final NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否离开学习?").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    // If the board never loaded there is nothing to report, so the screen closes
                    // directly; otherwise the time upload starts the chain that finishes the
                    // screen after the progress upload succeeds.
                    if (boardBean == null) {
                        finish();
                    } else {
                        updateEboard();
                    }
                }
            });
        } else {
            finish();
        }
    }

    private void updateEboard() {
        updateBoardTime(false);
    }

    /**
     * Computes an overall percentage from the video and each activity and sends it with the summed
     * activity points.
     */
    private void updateBoardProgress() {
        if (boardBean == null) {
            return;
        }
        // A null activity list is treated as empty, so the loops below simply do not run.
        ArrayList<StudyEboardActBean> acts = boardBean.getACT_LIST() != null ? boardBean.getACT_LIST() : new ArrayList<StudyEboardActBean>();
        // With video, the video counts as one more share next to the activities; for example, 3
        // activities give 4 shares.
        int actionCount = 1;
        if (acts.size() != 0) {
            actionCount = acts.size() + 1;
        }
        // Sums each activity's POINT value; empty or unparsable ones add nothing.
        float learningTime = 0;
        for (StudyEboardActBean act : acts) {
            if (!TextUtils.isEmpty(act.getPOINT())) {
                try {
                    learningTime += Float.parseFloat(act.getPOINT());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (hasVideo) {
            // Example: 3 activities give shares of 25 each. A finished video with ALL_TIME 600
            // uses timer 600 and adds 25. Activities "Y", "N" and "50" add 25 + 0 + 12.5, which
            // sends 62.5.
            double actionProgress = 100.0 / actionCount;
            double videoProgress;
            int timer = 0;
            // A finished video counts all of ALL_TIME as watched; otherwise the player's current
            // position is used.
            if (flag) {
                try {
                    timer = !TextUtils.isEmpty(boardBean.getALL_TIME()) ? Integer.parseInt(boardBean.getALL_TIME()) : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                timer = studyVideoPlayer.getCurrentPositionWhenPlaying();
            }
            if (timer != 0) {
                int allTime = 0;
                try {
                    if (!TextUtils.isEmpty(boardBean.getALL_TIME())) {
                        allTime = Integer.parseInt(boardBean.getALL_TIME());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing, zero or unparsable ALL_TIME makes the video share 0 instead of
                // dividing by zero.
                videoProgress = allTime != 0 ? (double) timer / allTime * actionProgress : 0.0;
            } else {
                videoProgress = 0.0;
            }
            double actionCurrentProgress = 0.0;
            if (acts.size() != 0) {
                for (StudyEboardActBean act : acts) {
                    try {
                        if (act.getPRO_OVER().equals("Y")) {
                            actionCurrentProgress += actionProgress;
                        } else if (act.getPRO_OVER().equals("N") || act.getPRO_OVER().equals("")) {
                            actionCurrentProgress += 0.0;
                        } else {
                            // Any other PRO_OVER is read as a whole percentage of one share; a
                            // non-numeric value throws, is printed and adds nothing.
                            actionCurrentProgress += (Integer.parseInt(act.getPRO_OVER()) / 100.0) * actionProgress;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mPresenter != null) {
                mPresenter.updateBoardProgress(actId, taskId, Double.toString(videoProgress + actionCurrentProgress), boardBean.getPRO_OVER(), Float.toString(learningTime), boardBean.getPOINT(), boardBean.getNEED_POINT());
            }
        } else {
            // Without video and activities there is nothing to share the progress among
            double actionProgress = actionCount > 1 ? 100.0 / (actionCount - 1) : 0.0;
            double actionCurrentProgress = 0.0;
            if (acts.size() != 0) {
                for (StudyEboardActBean act : acts) {
                    try {
                        if (act.getPRO_OVER().equals("Y")) {
                            actionCurrentProgress += actionProgress;
                        } else if (act.getPRO_OVER().equals("N") || act.getPRO_OVER().equals("")) {
                            actionCurrentProgress += 0.0;
                        } else {
                            actionCurrentProgress += (Integer.parseInt(act.getPRO_OVER()) / 100.0) * actionProgress;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mPresenter != null) {
                // Example without video: 4 activities give shares of 25 each. "Y", "Y", "25" and
                // "N" add 25 + 25 + 6.25 + 0, which sends 56.25.
                mPresenter.updateBoardProgress(actId, taskId, Double.toString(actionCurrentProgress), boardBean.getPRO_OVER(), Float.toString(learningTime), boardBean.getPOINT(), boardBean.getNEED_POINT());
            }
        }
    }

    /**
     * Stores the marker position and turns off the play-error dialog until the next onResume.
     */
    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        if (event != null) {
            position = event.getPosition();
            isShowErrorDialog = false;
        }
    }

    /**
     * Only stores the marker position; the error dialog setting is left as it is.
     */
    @Subscriber(tag = "StudyVideoChangeSkipState")
    private void updateWithTag(StudyVideoChangeSkipStateEvent event) {
        if (event != null) {
            position = event.getPosition();
        }
    }

    /**
     * Switches the screen into refresh mode and reloads the board. With a video it waits one
     * second before moving the player to the stored marker, so the refreshed markers are in place
     * first.
     */
    @Subscriber(tag = "VideoActFinish")
    private void updateWithTag(StudyVideoActFinishEvent event) {
        if (event != null) {
            isRefresh = true;
            getMData();
            if (hasVideo) {
                // The delayed call runs through a shared weak handler, so it can still fire after
                // the screen has finished.
                WeakHandlerTool.Instance().getWeakHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        studyVideoPlayer.changePointBean(position);
                    }
                }, 1000);
            }
        }
    }

    /**
     * The course menu button opens the right-hand slide menu; no other view is bound to this
     * handler.
     */
    @OnClick({R2.id.courseMenu})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.courseMenu) {
            mainSlideMenu.openRightSlide();
        }
    }
}
