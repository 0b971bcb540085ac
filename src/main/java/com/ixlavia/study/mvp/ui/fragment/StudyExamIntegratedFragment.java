/*
 * Shows one sub-question of a composite exam question inside a pager: it reads the question data
 * from its arguments, renders the stem as HTML, plays an attached audio clip through WlMusic, and
 * embeds a child fragment chosen by the sub-question's type. Visibility hints control the player:
 * hiding the page stops playback and resets the button, and showing it registers fresh player
 * listeners that update this page's seek bar, time text and button. The flag and isPlaying fields
 * together drive the play button as three states: prepare from scratch, pause, or resume.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.ixlavia.study.mvp.model.bean.StudySubjectBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.di.component.AppComponent;
import com.ywl5320.bean.TimeBean;
import com.ywl5320.libenum.MuteEnum;
import com.ywl5320.libmusic.WlMusic;
import com.ywl5320.listener.OnCompleteListener;
import com.ywl5320.listener.OnErrorListener;
import com.ywl5320.listener.OnInfoListener;
import com.ywl5320.listener.OnPauseResumeListener;
import com.ywl5320.listener.OnPreparedListener;
import com.ywl5320.util.WlTimeUtil;
import com.zzhoujay.richtext.RichText;

/**
 * 综合
 */

public class StudyExamIntegratedFragment extends BaseFragment {

    @BindView(R2.id.questionType)
    TextView questionType;
    @BindView(R2.id.questionNum)
    TextView questionNum;
    @BindView(R2.id.questionContent)
    TextView questionContent;
    @BindView(R2.id.recordLayout)
    LinearLayout recordLayout;
    @BindView(R2.id.recordBtn)
    ImageView recordBtn;
    @BindView(R2.id.seekBar)
    SeekBar seekBar;
    @BindView(R2.id.recordTime)
    TextView recordTime;

    /**
     * Cached root view; initView returns it again instead of inflating a second time for the same
     * fragment instance.
     */
    private View mView;

    /**
     * Composite question whose stem and audio URL are shown by this fragment.
     */
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Sub-question handed to the embedded child fragment; its QASTORE_TYPE picks which child is
     * created.
     */
    private StudySubjectBean sub;
    private int position;
    /**
     * Not used here except to be forwarded unchanged to the child fragment.
     */
    private int index;
    private int totalPosition;
    private WlMusic wlMusic;
    /**
     * True when the next tap must call setSource and prePared before anything can play; only
     * onPrepared sets it false, and stop, completion and error set it back to true.
     */
    private boolean flag = true;
    /**
     * Pause state as reported by the player; it is read only when flag is false, to choose between
     * pause and resume.
     */
    private boolean isPlaying;
    private boolean isShowAns;
    private boolean auto;
    /**
     * Latest seek bar progress, in seconds, used as the target of both seek calls.
     */
    private int seekPosition = 0;
    private StudyRatingBean ratingBean;
    /**
     * Last visibility hint received; taps on the play button do nothing unless it is true.
     */
    private boolean isVisibleToUser;

    /**
     * The player is obtained in the constructor, but its listeners are attached only when this
     * page becomes visible in setUserVisibleHint.
     */
    public StudyExamIntegratedFragment() {
        wlMusic = WlMusic.getInstance();
    }

    /**
     * 此处为具体fragment使用viewpager包含，进行视频或音频播放时，相互之间互不干扰的处理方法
     * 1.isVisibleToUser为true说明用户滑动到当前界面是显示在最前以的，false为隐藏在后的
     * 2.wlmusic是musicplay的实例对象，当前显示的界面就操作该对象
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before views are bound, so the hidden branch does nothing while
        // recordBtn is null; when it runs, stopping and setting flag makes the next tap prepare
        // the clip again from the start.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        if (!isVisibleToUser) {
            if (wlMusic != null&&recordBtn!=null) {
                flag = true;
                wlMusic.stop();
                recordBtn.setImageResource(R.mipmap.video_play);
            }
        }else {
            // The seek bar max is reset only when the total changes. Example: currSecs 65,
            // totalSecs 200 gives max 200 and progress 65, and the text shows both values
            // formatted with the total as the second argument.
            wlMusic.setOnInfoListener(new OnInfoListener() {
                @Override
                public void onInfo(final TimeBean timeBean) {
                    if (seekBar != null && recordTime != null) {
                        if (seekBar.getMax() != timeBean.getTotalSecs()) {
                            seekBar.setMax(timeBean.getTotalSecs());
                        }
                        seekBar.setProgress(timeBean.getCurrSecs());
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (recordTime != null) {
                                    recordTime.setText(WlTimeUtil.secdsToDateFormat(timeBean.getCurrSecs(), timeBean.getTotalSecs()) + "/" + WlTimeUtil.secdsToDateFormat(timeBean.getTotalSecs(), timeBean.getTotalSecs()));
                                }
                            }
                        });
                    }
                }
            });
            // Playback starts only after preparation finishes, and this is the only place flag
            // becomes false, so later taps use the pause or resume branch.
            wlMusic.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    if (wlMusic != null) {
                        wlMusic.start();
                        isPlaying = true;
                        flag = false;
                    }
                }
            });
            // Copies the player's pause state into isPlaying so the next tap picks the opposite
            // action.
            wlMusic.setOnPauseResumeListener(new OnPauseResumeListener() {
                @Override
                public void onPause(boolean pause) {
                    if (pause) {
                        isPlaying = false;
                    } else {
                        isPlaying = true;
                    }
                }
            });
            // The icon reset and message are posted to the handler, while the clickable state and
            // flags change at once; with flag true again, the next tap replays from the start.
            wlMusic.setOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete() {
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (recordBtn != null) {
                                recordBtn.setImageResource(R.mipmap.video_play);
                            }
                            disPlayGeneralMsg("播放完毕");
                        }
                    });
                    if (recordBtn != null)
                        recordBtn.setClickable(true);
                    flag = true;
                    isPlaying = false;

                }
            });
            // Resets the button and state the same way completion does, but shows a failure
            // message instead.
            wlMusic.setOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            disPlayGeneralMsg("播放失败，请稍后重试");
                            if (recordBtn != null) {
                                recordBtn.setImageResource(R.mipmap.video_play);
                            }
                        }
                    });
                    if (recordBtn != null)
                        recordBtn.setClickable(true);
                    flag = true;
                    isPlaying = false;
                }
            });
        }
    }

    /**
     * Stops the player when the fragment is destroyed so the clip does not keep playing, and
     * resets flag to match.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wlMusic != null) {
            flag = true;
            wlMusic.stop();
        }
    }

    /**
     * A cached view may still sit in the parent it had before; it is detached first, because
     * Android refuses to add a view that already has a parent.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
        return mView;
    }

    /**
     * Every argument is optional: missing ints read as 0, and missing parcelables read as null.
     * Views must already be bound, since setText is called without null checks. Example: Position
     * 2 and TotalPosition 5 show "2/5".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            sub = getArguments().getParcelable("SubStudySubjectBean");
            position = getArguments().getInt("Position");
            totalPosition = getArguments().getInt("TotalPosition");
            index = getArguments().getInt("index", 0);
            isShowAns = getArguments().getBoolean("isShowAns", false);
            auto = getArguments().getBoolean("auto", false);
            ratingBean = getArguments().getParcelable("Rating");
        }
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
        initMData();
    }

    /**
     * Sets the player back to plain playback before use: no PCM data callback, no dB display, no
     * looping, speed and pitch of 1.0, the MUTE_CENTER setting, and no sample-rate conversion.
     */
    @Override
    protected void loadData() {
        wlMusic.setCallBackPcmData(false);
        wlMusic.setShowPCMDB(false);
        wlMusic.setPlayCircle(false);
        wlMusic.setPlaySpeed(1.0f);
        wlMusic.setPlayPitch(1.0f);
        wlMusic.setMute(MuteEnum.MUTE_CENTER);
        wlMusic.setConvertSampleRate(null);
    }

    /**
     * getInfoBean() is dereferenced without a check. The audio controls are wired only when the
     * MP3 URL is non-empty; otherwise recordLayout keeps its visibility from the layout.
     */
    private void initMData() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.fromHtml(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getMP3_URL())) {
                recordLayout.setVisibility(View.VISIBLE);
                recordBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Trace: the first tap, with flag true, sets the source, prepares it and
                        // shows the stop icon; onPrepared then starts playback. A second tap, with
                        // isPlaying true, pauses; onPause(true) clears isPlaying, so a third tap
                        // resumes. The icon changes as soon as the button is tapped, before the
                        // player confirms.
                        if(isVisibleToUser){
                        if (flag) {
                            wlMusic.setSource(subjectBean.getInfoBean().getMP3_URL());
                            wlMusic.prePared();
                            recordBtn.setImageResource(R.mipmap.video_stop);
                            disPlayGeneralMsg("开始播放");
                        } else if (isPlaying) {
                            wlMusic.pause();
                            recordBtn.setImageResource(R.mipmap.video_play);
                        } else {
                            wlMusic.resume();
                            recordBtn.setImageResource(R.mipmap.video_stop);
                        }
                    }}
                });
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    /**
                     * @param fromUser 是否是拖动的
                     */
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Recomputed on every progress change, including the setProgress calls
                        // from onInfo, because fromUser is not checked. The max is the total
                        // seconds, so the progress is already the position in seconds.
                        seekPosition = progress;
                    }

                    // Dragging itself triggers no seek; touching the bar seeks once to the current
                    // seekPosition with both flags false.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        wlMusic.seek(seekPosition, false, false);
                    }

                    // Releasing the bar seeks to the last position reached while dragging, this
                    // time with both flags true.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        wlMusic.seek(seekPosition, true, true);
                    }
                });
            }
        }
        // A type that matches no case adds no child fragment. Each case passes sub, checkedBean,
        // isShowAns and index under the same keys; only "question" also passes auto and Rating.
        if (sub != null) {
            switch (sub.getInfoBean().getQASTORE_TYPE()) {
                case "radio"://单选
                    StudyExamRadioFragment radioFragment = new StudyExamRadioFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StudySubjectBean", sub);
                    bundle.putParcelable("CheckedBean", checkedBean);
                    bundle.putBoolean("isShowAns", isShowAns);
                    bundle.putInt("index", index);
                    radioFragment.setArguments(bundle);
                    initFragment(radioFragment);
                    break;
                case "whether"://判断
                    StudyExamWhetherFragment whetherFragment = new StudyExamWhetherFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("StudySubjectBean", sub);
                    bundle2.putParcelable("CheckedBean", checkedBean);
                    bundle2.putBoolean("isShowAns", isShowAns);
                    bundle2.putInt("index", index);
                    whetherFragment.setArguments(bundle2);
                    initFragment(whetherFragment);
                    break;
                case "checkbox"://多选
                    StudyExamCheckBoxFragment checkBoxFragment = new StudyExamCheckBoxFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("StudySubjectBean", sub);
                    bundle3.putParcelable("CheckedBean", checkedBean);
                    bundle3.putBoolean("isShowAns", isShowAns);
                    bundle3.putInt("index", index);
                    checkBoxFragment.setArguments(bundle3);
                    initFragment(checkBoxFragment);
                    break;
                case "attachment"://附件题型
                    StudyExamAttachFragment attachFragment = new StudyExamAttachFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("StudySubjectBean", sub);
                    bundle4.putParcelable("CheckedBean", checkedBean);
                    bundle4.putBoolean("isShowAns", isShowAns);
                    bundle4.putInt("index", index);
                    attachFragment.setArguments(bundle4);
                    initFragment(attachFragment);
                    break;
                case "question"://问答
                    StudyExamQuestionFragment questionFragment = new StudyExamQuestionFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putParcelable("StudySubjectBean", sub);
                    bundle5.putParcelable("CheckedBean", checkedBean);
                    bundle5.putBoolean("isShowAns", isShowAns);
                    bundle5.putInt("index", index);
                    bundle5.putBoolean("auto", auto);
                    bundle5.putParcelable("Rating", ratingBean);
                    questionFragment.setArguments(bundle5);
                    initFragment(questionFragment);
                    break;
                case "fill"://填空
                    StudyExamFillFragment fillFragment = new StudyExamFillFragment();
                    Bundle bundle6 = new Bundle();
                    bundle6.putParcelable("StudySubjectBean", sub);
                    bundle6.putParcelable("CheckedBean", checkedBean);
                    bundle6.putBoolean("isShowAns", isShowAns);
                    bundle6.putInt("index", index);
                    fillFragment.setArguments(bundle6);
                    initFragment(fillFragment);
                    break;
                case "pull"://下拉
                    StudyExamPullFragment pullFragment = new StudyExamPullFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putParcelable("StudySubjectBean", sub);
                    bundle7.putParcelable("CheckedBean", checkedBean);
                    bundle7.putBoolean("isShowAns", isShowAns);
                    bundle7.putInt("index", index);
                    pullFragment.setArguments(bundle7);
                    initFragment(pullFragment);

                    break;
            }
        }
    }

    /**
     * The child fragment manager ties the embedded fragment to this fragment's lifecycle. Replace
     * keeps only the newest child in R.id.container, and commit applies the change asynchronously.
     */
    private void initFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Data is never pushed in this way; everything comes from the arguments in initData.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * No dependency injection is set up; the component is ignored.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


}
