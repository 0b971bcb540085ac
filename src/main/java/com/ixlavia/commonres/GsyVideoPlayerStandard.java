/*
 * Extends the GSY standard player with a playback-speed panel, a network-speed label refreshed by
 * a countdown timer, key-point markers on a custom seek bar and a switch that can disable drag
 * seeking. setUp stores its arguments and calls initSeekBar, which hands the point list and the
 * switch to the seek bar; startWindowFullscreen copies that state into the fullscreen player.
 * Timers start in onPrepared and in startWindowFullscreen and are stopped on completion, on errors
 * other than -192, through releaseTimer, or when fullscreen is left.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.commonsdk.util.CustomCountDownTimer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

public class GsyVideoPlayerStandard extends StandardGSYVideoPlayer implements View.OnTouchListener {

    /**
     * Created in onPrepared for this player, or in startWindowFullscreen for the fullscreen copy;
     * it is null until then, which is why every stop call checks for null first.
     */
    private  CustomCountDownTimer mCustomCountDownTimer ;
    private TextView netSpeed ;
    private TextView speedControl;
    private LinearLayout speedLayout;
    private TextView tvSpeedTwo;
    private TextView tvSpeedOf;
    private TextView tvSpeedOne;
    private TextView tvSpeedZf;

    /**
     * Arguments given to setUp: index 0 is used as the title string and index 1, when present, as
     * the list of seek-bar points.
     */
    private Object[] mObjects;
    private String mUrl;
    private boolean mCacheWithPlay ;

    /**
     * 是否支持拖动滑动条
     */
    private boolean seekAble = true ;

    /**
     * 记录错误的播放时间，单位ms
     */
    private int errorTime = 0;


    /**
     * Holds the position captured at the last onError, including an error that is then ignored; it
     * stays 0 until any error occurs.
     */
    public int getErrorTime() {
        return errorTime;
    }

    /**
     * Only stored here; onTouch and showProgressDialog read it at once, but the seek bar receives
     * it only on the next initSeekBar call, which setUp makes.
     */
    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }

    public GsyVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GsyVideoPlayerStandard(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These ids must exist in the layout returned by getLayoutId, or the listener calls below
        // fail on a null view.
        netSpeed = (TextView) findViewById(R.id.netSpeed);
        speedControl = (TextView) findViewById(R.id.speedControl);
        speedLayout = (LinearLayout) findViewById(R.id.speedLayout);
        tvSpeedTwo = (TextView) findViewById(R.id.tvSpeedTwo);
        tvSpeedOf = (TextView) findViewById(R.id.tvSpeedOf);
        tvSpeedOne = (TextView) findViewById(R.id.tvSpeedOne);
        tvSpeedZf = (TextView) findViewById(R.id.tvSpeedZf);

        // Opening the panel highlights the option matching the current speed; the comparison is
        // exact, so any speed other than 2, 1.5, 1 or 0.5 leaves the option colors as they were.
        speedControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speedLayout.setVisibility(VISIBLE);
                if (getSpeed() == 2f){
                    tvSpeedTwo.setTextColor(Color.parseColor("#3392ff"));
                    tvSpeedOf.setTextColor(Color.WHITE);
                    tvSpeedOne.setTextColor(Color.WHITE);
                    tvSpeedZf.setTextColor(Color.WHITE);

                }else if (getSpeed() == 1.5f){
                    tvSpeedTwo.setTextColor(Color.WHITE);
                    tvSpeedOf.setTextColor(Color.parseColor("#3392ff"));
                    tvSpeedOne.setTextColor(Color.WHITE);
                    tvSpeedZf.setTextColor(Color.WHITE);

                }else if (getSpeed() == 1f){
                    tvSpeedTwo.setTextColor(Color.WHITE);
                    tvSpeedOf.setTextColor(Color.WHITE);
                    tvSpeedOne.setTextColor(Color.parseColor("#3392ff"));
                    tvSpeedZf.setTextColor(Color.WHITE);

                }else if (getSpeed() == 0.5f){
                    tvSpeedTwo.setTextColor(Color.WHITE);
                    tvSpeedOf.setTextColor(Color.WHITE);
                    tvSpeedOne.setTextColor(Color.WHITE);
                    tvSpeedZf.setTextColor(Color.parseColor("#3392ff"));
                }
            }
        });


        // Each option applies its speed and hides the panel; tvSpeedOf sets 1.5 and tvSpeedZf sets
        // 0.5.
        tvSpeedTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeed(2f);
                speedLayout.setVisibility(GONE);
            }
        });

        tvSpeedOf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeed(1.5f);
                speedLayout.setVisibility(GONE);
            }
        });

        tvSpeedOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeed(1f);
                speedLayout.setVisibility(GONE);
            }
        });

        tvSpeedZf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeed(0.5f);
                speedLayout.setVisibility(GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gsy_videoplayer_layout_standard;
    }

    /**
     * Returns false without touching any state when no extra object is given, and objects[0] must
     * be a String because of the cast. Example: setUp(url, true, "Title", points) stores all three
     * arguments, pushes points to the seek bar and passes "Title" to the base setUp.
     */
    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        if (objects.length == 0) return false;
        mObjects = objects;
        mUrl = url;
        mCacheWithPlay = cacheWithPlay ;
        initSeekBar() ;
        return super.setUp(url, cacheWithPlay, objects!=null && objects.length > 0 ? (String) objects[0] : "");
    }


    @Override
    public void onPrepared() {
        super.onPrepared();
        // Created with the media duration and 1000; each onTick rewrites the label with a prefix
        // and the current network speed text.
        mCustomCountDownTimer = new CustomCountDownTimer(getDuration(),1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                netSpeed.setText("正在缓冲："+ getNetSpeedText());
            }

            @Override
            public void onFinish() {

            }
        };
        mCustomCountDownTimer.start();
    }

    @Override
    public void onCompletion() {
        // Stops the label updates before the base class finishes playback.
        if (mCustomCountDownTimer != null) mCustomCountDownTimer.stop();
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        if (mCustomCountDownTimer != null) mCustomCountDownTimer.stop();
        super.onAutoCompletion();
    }

    /**
     * 初始化seekBar的数据
     */
    public void initSeekBar() {
        // mObjects must already be set, by setUp or startWindowFullscreen. Points are applied only
        // when a second argument exists and the bar is the custom seek bar; mObjects[1] is cast
        // unchecked, and a null or empty list leaves the bar's previous points in place.
        if (mObjects.length > 1 && mProgressBar instanceof GsyVideoPlayerSeekBar) {
            List<GsyVideoPointBean> pointBeanList = (List<GsyVideoPointBean>) mObjects[1];
            if (pointBeanList != null && pointBeanList.size() != 0) {
                ((GsyVideoPlayerSeekBar) mProgressBar).setPointBeanList(pointBeanList);
            }
        }
        // The seek switch is pushed even when there are no points.
        if (mProgressBar instanceof GsyVideoPlayerSeekBar) {
            ((GsyVideoPlayerSeekBar) mProgressBar).setSeekAble(seekAble);
        }
    }

    /**
     * SeekBar 不具备事件监听器，宿主类接管
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On finger lift with seeking disabled, the base class's pending position change is
        // cleared before it handles the event, so its up-handling sees no position change from the
        // drag.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mChangePosition = seekAble ? mChangePosition : false;
        }
        return super.onTouch(v, event);
    }

    /** 刷新seek bar **/
    public void refreshBar(List<GsyVideoPointBean> pointBeanList){
        // The progress bar must be a GsyVideoPlayerSeekBar because of the cast; a null or empty
        // list is ignored.
        if (mProgressBar != null && pointBeanList != null && pointBeanList.size() != 0) {
            ((GsyVideoPlayerSeekBar) mProgressBar).changeBar(pointBeanList);
        }
    }

    /**
     * 修改seekBar 的 pointBeanList 数据
     */
    public void changePointBean(int nextId){
        // Same cast requirement as refreshBar; nextId is handed to the seek bar unchanged.
        if (mProgressBar != null){
            ((GsyVideoPlayerSeekBar) mProgressBar).refreshPointBeanList(nextId);
        }
    }

    @Override
    public void onError(int what, int extra) {
        // Recorded before the early return, so getErrorTime reflects even an ignored error.
        errorTime = getCurrentPositionWhenPlaying();
        // Error code -192 is dropped here: the timer keeps running and the base class never sees
        // it.
        if (what == -192) return;
        if (mCustomCountDownTimer != null) mCustomCountDownTimer.stop();
        super.onError(what, extra);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class builds a new player instance for fullscreen; the cast assumes it is this
        // class.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null){
            final GsyVideoPlayerStandard gsyVideoPlayer = (GsyVideoPlayerStandard) player;
            // The same references are assigned, so the fullscreen seek bar gets the same points
            // and seek switch through initSeekBar.
            gsyVideoPlayer.mUrl = mUrl;
            gsyVideoPlayer.mCacheWithPlay = mCacheWithPlay ;
            gsyVideoPlayer.mObjects = mObjects;
            gsyVideoPlayer.seekAble = seekAble;
            gsyVideoPlayer.initSeekBar() ;
          // The fullscreen copy gets its own timer, sized by this player's duration; this player's
          // timer is not stopped here, so both can run at once.
          gsyVideoPlayer.mCustomCountDownTimer = new CustomCountDownTimer(getDuration(),1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    gsyVideoPlayer.netSpeed.setText("当前网络速度："+ getNetSpeedText());
                }

                @Override
                public void onFinish() {

                }
            };
            gsyVideoPlayer.mCustomCountDownTimer.start();
        }
        return player;

    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Leaving fullscreen stops the timer of the fullscreen player that is being removed.
        if (gsyVideoPlayer instanceof GsyVideoPlayerStandard) {
            ((GsyVideoPlayerStandard) gsyVideoPlayer).releaseTimer();
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // Only the playing state shows the pause icon; the error state and every other state show
        // the play icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.video_click_pause_selector);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        } else {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        }
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // With seeking disabled the drag-position dialog is never shown.
        if (seekAble) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
    }
    /**
     * 停止内部的定时器
     */
    public void releaseTimer(){
        if (mCustomCountDownTimer != null) mCustomCountDownTimer.stop();
    }

    /** 指定seek到某个位置*/
    public void seekToPosition(int progressPosition){
        ((GsyVideoPlayerSeekBar) mProgressBar).setProgressByPosition(progressPosition);
        // Lets the base class seek to the progress just set on the bar, as it does when the user
        // releases the thumb; the bar must be a GsyVideoPlayerSeekBar because of the cast.
        onStopTrackingTouch(mProgressBar);
    }
}
