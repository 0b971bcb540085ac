/*
 * Lets a user browse teachers in a vertically paged video list and bind to the chosen one, with a
 * strip of avatars and an auto-scrolling comment list that follow the current page. initData
 * builds the adapters and then asks the presenter for teachers. getTeacherIcon fills both adapters
 * and shows page 0. When a scroll settles, the snapped page's video starts, and firstItemPosition,
 * the avatar strip and the name, count and comments all move to that page. Tapping bind calls
 * followTeacher, bindTeacherDone then calls followCustomer, and followDone posts a "ChoiceDone"
 * event and closes. isPlay mirrors the play button's icon.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.AutoPollRecyclerView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerChoiceTeacherComponent;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherCommentBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoOtherBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.ChoiceTeacherPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.TeacherCommentAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.TeacherIconAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.TeacherVideoAdapter;
import com.ixlavia.ouc.mvp.ui.event.ChoiceDoneEvent;
import com.ixlavia.ouc.widget.TeacherVideoPlayerStandard;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import recycler.coverflow.RecyclerCoverFlow;

public class ChoiceTeacherActivity extends BaseActivity<ChoiceTeacherPresenter> implements ChoiceTeacherContract.View {

    /**
     * The teacher list from the presenter. It stays null until getTeacherIcon receives a non-empty
     * list, and it is indexed by page position.
     */
    private List<TeacherVideoBean> videos;
    private ImageLoader mImageLoader;

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.rv_page)
    RecyclerView rv_page;
    @BindView(R.id.coverFlow)
    RecyclerCoverFlow coverFlow;
    @BindView(R.id.recyclerView)
    AutoPollRecyclerView recyclerView;

    private TeacherIconAdapter iconAdapter;
    private TeacherVideoAdapter videoAdapter;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * The index of the page last settled on. It stays 0 until the first scroll settles, so bind
     * targets the first teacher by default.
     */
    private int firstItemPosition;
    /**
     * Created lazily by initViews for the first teacher who has comments, then reused through
     * setData.
     */
    private TeacherCommentAdapter commnetAdapter;

    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.giveNum)
    TextView giveNum;
    @BindView(R.id.llGive)
    LinearLayout llGive;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.playBtn)
    ImageView playBtn;
    /**
     * Starts true. While it is true the button shows the stop icon and a tap pauses; while it is
     * false the button shows the play icon and a tap resumes.
     */
    private boolean isPlay = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChoiceTeacherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choice_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be obtained before initIcons and initVideos, because both adapters receive this
        // loader.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        initStatusBarFill();

        initIcons();
        initVideos();

        // The presenter comes from setupActivityComponent; if injection supplied none, no request
        // is made and the lists stay empty.
        if (mPresenter != null) {
            mPresenter.getTeacherList();
        }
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

    @Override
    protected void onDestroy() {
        // Releases every player and stops the comment list's polling before the activity is torn
        // down.
        GSYVideoManager.releaseAllVideos();
        if (recyclerView != null) {
            recyclerView.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses only the snapped page's player. With no snapped view, for example an empty list,
        // nothing changes, and that includes isPlay.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null && rv_page.getChildViewHolder(snapView) != null) {
            RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
            if (viewHolder instanceof BaseViewHolder) {
                TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                gsyVideoPlayer.onVideoPause();

                isPlay = false;
                if (playBtn != null) {
                    playBtn.setImageResource(R.mipmap.teacher_play);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs in onRestart, which the platform calls only when the activity comes back from being
        // stopped, so the first launch does not trigger this resume.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null && rv_page.getChildViewHolder(snapView) != null) {
            RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
            if (viewHolder instanceof BaseViewHolder) {
                TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                gsyVideoPlayer.onVideoResume();

                isPlay = true;
                if (playBtn != null) {
                    playBtn.setImageResource(R.mipmap.teacher_stop);
                }
            }
        }
    }

    @Override
    public void getTeacherIcon(List<TeacherVideoBean> teachers) {
        // A null or empty list is ignored, which leaves the adapters and videos untouched.
        if (teachers != null && teachers.size() != 0) {
            videos = teachers;

            List<String> icons = new ArrayList<>();
            List<TeacherVideoOtherBean> videosOther = new ArrayList<>();
            // Builds two parallel lists in teacher order, so position n in the avatars, the video
            // pages and videos all describe the same teacher.
            for (TeacherVideoBean teacher : teachers) {
                icons.add(teacher.getAvatar());

                TeacherVideoOtherBean videoOtherBean = new TeacherVideoOtherBean();
                videoOtherBean.setVideo_url(teacher.getVideo_url());
                videoOtherBean.setBack_url(teacher.getBack_url());
                videosOther.add(videoOtherBean);
            }

            iconAdapter.setNewData(icons);
            videoAdapter.setNewData(videosOther);

            // Shows the first teacher's details, because the pager starts at position 0.
            initDatas(0);
        }
    }

    @Override
    public void bindTeacherDone() {
        // Reached after followTeacher succeeds. The current user's uid drives the second request,
        // whose success arrives in followDone.
        UserInfoBean userInfoBean = User.Instance().getUserInfoBean();
        if (mPresenter != null) {
            mPresenter.followCustomer(userInfoBean.getUid());
        }
    }

    @Override
    public void followDone() {
        // Tagged "ChoiceDone", so only subscribers registered for that tag receive it. The screen
        // closes right after.
        EventBus.getDefault().post(new ChoiceDoneEvent(), "ChoiceDone");
        finish();
    }

    private void initStatusBarFill() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast requires the title bar's parent to be a FrameLayout. The top margin equal to
        // the status-bar height keeps the bar below the status bar.
        FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        titleLayoutParams.topMargin = statusBarHeight;
        titleBar.setLayoutParams(titleLayoutParams);
    }

    private void initDatas(int position) {
        TeacherVideoBean video = videos.get(position);

        teacherName.setText(video.getName());
        // Appending to "" turns the count into text, so 12 shows "12". Passing the bare int to
        // setText would instead look it up as a string resource id.
        giveNum.setText(video.getCount() + "");

        List<TeacherCommentBean> comments = video.getList();
        // A teacher with no comments leaves the previous teacher's comments on screen.
        if (comments != null && comments.size() != 0) {
            if (commnetAdapter != null) {
                commnetAdapter.setData(comments);
            } else {
                initViews(comments);
            }
        }
    }

    private void initViews(List<TeacherCommentBean> comments) {
        commnetAdapter = new TeacherCommentAdapter(this, mImageLoader, comments);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(commnetAdapter);
        // Begins the auto-scroll; the stop call in onDestroy pairs with it.
        recyclerView.start();
    }

    private void initIcons() {
        iconAdapter = new TeacherIconAdapter(this, mImageLoader);
        coverFlow.setAdapter(iconAdapter);

        // The cover flow only follows the video pager; swallow direct touches
        coverFlow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initVideos() {

        // Set on GSYVideoType, which is shared, so it applies to every player created after this
        // call.
        GSYVideoType.setShowType(-4);
        rv_page.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling comes to rest; dragging and settling phases do nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPlay = true;
                    if (playBtn != null) {
                        playBtn.setImageResource(R.mipmap.teacher_stop);
                    }

                    View snapView = snapHelper.findSnapView(layoutManager);

                    // Releases every player before starting the snapped one, so only one video
                    // plays at a time.
                    GSYVideoManager.releaseAllVideos();
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                    if (viewHolder instanceof BaseViewHolder) {
                        TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                        gsyVideoPlayer.startPlayLogic();
                    }

                    // The first visible position drives the avatar strip, the shown details and
                    // the bind target. For example, settling on the third page gives 2.
                    firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    coverFlow.scrollToPosition(firstItemPosition);

                    initDatas(firstItemPosition);
                }
            }
        });
        // Makes each fling stop on a single page. onPause, onRestart and the play toggle all rely
        // on findSnapView from this helper.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_page);
        videoAdapter = new TeacherVideoAdapter(this, mImageLoader);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_page.setLayoutManager(layoutManager);
        rv_page.setAdapter(videoAdapter);
    }

    @OnClick({R.id.btn_bind, R.id.playBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.playBtn:
                if (isPlay) {
                    // The tap toggles playback. isPlay and the icon change only when a snapped
                    // player is found.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null && rv_page.getChildViewHolder(snapView) != null) {
                        RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
                        if (viewHolder instanceof BaseViewHolder) {
                            TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                            gsyVideoPlayer.onVideoPause();

                            isPlay = false;
                            if (playBtn != null) {
                                playBtn.setImageResource(R.mipmap.teacher_play);
                            }
                        }
                    }
                } else {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null && rv_page.getChildViewHolder(snapView) != null) {
                        RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
                        if (viewHolder instanceof BaseViewHolder) {
                            TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                            gsyVideoPlayer.onVideoResume();

                            isPlay = true;
                            if (playBtn != null) {
                                playBtn.setImageResource(R.mipmap.teacher_stop);
                            }
                        }
                    }
                }
                break;
            case R.id.btn_bind:
                CheckGiftBean giftBean = User.Instance().getGiftBean();
                UserInfoBean userInfoBean = User.Instance().getUserInfoBean();
                // Bind needs both the teacher list and a gift bean; without either, the tap does
                // nothing.
                if (videos == null || giftBean == null) {
                    break;
                }
                TeacherVideoBean videoBean = videos.get(firstItemPosition);

                // The user's name is sent when it is non-empty, otherwise the phone number. For
                // example, a name of "" sends the phone.
                String phone = userInfoBean.getPhone();
                String name = userInfoBean.getName();
                if (!TextUtils.isEmpty(name)) {
                    phone = name;
                }
                if (mPresenter != null) {
                    // Sends the teacher id, user uid, teacher name, chosen display name, the
                    // gift's ee_no and the avatar. Success comes back through bindTeacherDone.
                    mPresenter.followTeacher(videoBean.getId(), userInfoBean.getUid(), videoBean.getName(), phone, giftBean.getEe_no(), userInfoBean.getAvatar());
                }
                break;
            default:
                break;
        }
    }
}
