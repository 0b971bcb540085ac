/*
 * Shows one sub-question of a composite practice question: a header with its index, the HTML stem,
 * an optional audio player for the stem, and a child fragment chosen by the sub-question's type.
 * initData reads the arguments, fills the header and calls initMData, which renders the content,
 * wires the play button and seek bar, and places the child fragment in R.id.container. Playback
 * goes through the wlMusic player: loadData sets its options, setUserVisibleHint installs its
 * callbacks when the page is shown and stops it when hidden, and onDestroy stops it. The click
 * handler and those callbacks share the flag and isPlaying fields to decide whether a click
 * starts, pauses or resumes playback.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class StudyPracticeIntegratedFragment extends BaseFragment {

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
     * Last value passed to setUserVisibleHint; the play button ignores clicks unless this is true.
     */
    private boolean isVisibleToUser;
    private StudySubjectBean subjectBean;
    /**
     * Sub-question whose QASTORE_TYPE picks the child fragment, while subjectBean supplies the
     * stem text and audio URL shown here.
     */
    private StudySubjectBean sub;
    /**
     * Forwarded unchanged to the child fragment; this class never reads it.
     */
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Read from the arguments and shown only as text; for example 2 and 5 give the header "2/5".
     */
    private int position, totalPosition;
    private boolean isShowAns;
    /**
     * True means the next click must set the source and prepare the track. It turns false once a
     * track is started, and back to true on completion, error, hiding or destroy.
     */
    private boolean flag = true;
    /**
     * Running versus paused, so that a click made while flag is false knows whether to pause or
     * resume. The prepared, pause/resume, complete and error callbacks set it.
     */
    private boolean isPlaying;
    /**
     * Latest seek bar progress in seconds, sent to wlMusic.seek when the user starts and stops
     * dragging.
     */
    private int seekPosition = 0;
    /**
     * Player taken from WlMusic.getInstance(); loadData configures it and setUserVisibleHint
     * installs its listeners.
     */
    private WlMusic wlMusic = WlMusic.getInstance();

    /**
     * Hiding the page stops playback and resets the icon and flag, so a later click prepares the
     * track from the start. Showing the page installs every listener on wlMusic again, so its
     * callbacks update this fragment's views. The recordBtn check skips the stop if the hint
     * arrives before the views are bound.
     */
    @Override
    public void setUserVisibleHint(boolean b) {
        super.setUserVisibleHint(b);
        isVisibleToUser = b;
        if (!isVisibleToUser) {
            if (null != wlMusic && recordBtn != null) {
                flag = true;
                wlMusic.stop();
                recordBtn.setImageResource(R.mipmap.video_play);
            }
        } else {
            // Progress callback. For 30 of 180 seconds it sets the bar max to 180 (only when the
            // max differs), sets the progress to 30, and posts a label built with WlTimeUtil from
            // 30 and from 180, joined with "/".
            wlMusic.setOnInfoListener(new OnInfoListener() {
                @Override
                public void onInfo(final TimeBean timeBean) {
                    if (null != seekBar && recordTime != null) {
                        if (seekBar.getMax() != timeBean.getTotalSecs()) seekBar.setMax(timeBean.getTotalSecs());
                        seekBar.setProgress(timeBean.getCurrSecs());
                        // Only the label is posted through the weak handler, not the seek bar
                        // update. It checks recordTime again because the view may be unbound by
                        // the time the post runs.
                        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (recordTime != null) {
                                    recordTime.setText(WlTimeUtil.secdsToDateFormat(timeBean.getCurrSecs(), timeBean.getTotalSecs())
                                            + "/" + WlTimeUtil.secdsToDateFormat(timeBean.getTotalSecs(), timeBean.getTotalSecs()));
                                }
                            }
                        });

                    }
                }
            });
            // Playback starts only here, after the click handler's prePared call finishes
            // preparing the track. It also marks the track as running.
            wlMusic.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    if (null != wlMusic) {
                        wlMusic.start();
                        isPlaying = true;
                        flag = false;
                    }
                }
            });
            // pause true means paused and false means resumed; isPlaying mirrors it.
            wlMusic.setOnPauseResumeListener(new OnPauseResumeListener() {
                @Override
                public void onPause(boolean pause) {
                    if (pause) isPlaying = false;
                    else isPlaying = true;

                }
            });

            // The icon and message are posted to the handler, but the flags reset directly, so the
            // next click sets the source and prepares it again.
            wlMusic.setOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete() {
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != recordBtn) {
                                recordBtn.setImageResource(R.mipmap.video_play);
                            }
                            disPlayGeneralMsg("播放完毕");
                        }
                    });
                    if (null != recordBtn) {
                        recordBtn.setClickable(true);
                    }
                    flag = true;
                    isPlaying = false;
                }
            });
            // Errors reset the same state as completion, so a retry click prepares the source
            // afresh; code and msg are not shown.
            wlMusic.setOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            disPlayGeneralMsg("播放失败，请稍后重试");
                            if (null != recordBtn) {
                                recordBtn.setImageResource(R.mipmap.video_play);
                            }
                        }
                    });
                    if (null != recordBtn) {
                        recordBtn.setClickable(true);
                    }
                    flag = true;
                    isPlaying = false;
                }
            });
        }
    }

    /**
     * Stops the player when this fragment goes away so playback does not outlive the page.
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
     * Returns the cached root held in mView, detached from any old parent, or inflates
     * study_fragment_integrated on the first call without attaching it.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            // 缓存的rootView需要判断是否已经被加过parent,如果有parent需要从parent删除,要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.study_fragment_integrated, container, false);
            return mView;
        }
    }

    /**
     * Root view kept across initView calls so the same hierarchy and its bound views are reused.
     */
    private View mView;

    /**
     * Argument keys must match the ones the caller puts in the bundle. Missing ints default to 0
     * and isShowAns to false, and with no arguments both beans stay null, so initMData skips both
     * of its parts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            sub = getArguments().getParcelable("SubStudySubjectBean");
            position = getArguments().getInt("Position");
            totalPosition = getArguments().getInt("TotalPosition");
            isShowAns = getArguments().getBoolean("isShowAns",false);
        }
        // Position 2 gives "综合题(第2道小题)".
        questionType.setText("综合题(第" + position + "道小题)");
        questionNum.setText(position + "/" + totalPosition);
        initMData();
    }

    /**
     * Resets the player options: no PCM data callback, no dB display, no looping, normal speed and
     * pitch, MUTE_CENTER and no sample-rate conversion.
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
     * Left empty; this fragment gets its data only from its arguments.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Two independent parts: the stem and its audio come from subjectBean, and the answer area
     * comes from sub.
     */
    private void initMData() {
        if (subjectBean != null) {
            // The stem is rendered as HTML through RichText only when it is non-empty; otherwise
            // the TextView keeps its layout text.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.fromHtml(subjectBean.getInfoBean().getQASTORE_CONTENT())
                        .into(questionContent);
            }
            // The player is shown and wired only when an audio URL exists. Otherwise recordLayout
            // keeps its layout visibility and the button gets no listener.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getMP3_URL())) {
                recordLayout.setVisibility(View.VISIBLE);
                recordBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on a hidden page are ignored. With flag true, a click loads and
                        // prepares the URL and onPrepared starts it; otherwise it pauses or
                        // resumes according to isPlaying.
                        if (isVisibleToUser) {
                            if (flag) {
                                wlMusic.setSource(subjectBean.getInfoBean().getMP3_URL());
                                wlMusic.prePared();
                                // The stop icon appears at once, before preparation finishes. flag
                                // goes false so repeated clicks toggle playback instead of
                                // reloading the track.
                                recordBtn.setImageResource(R.mipmap.video_stop);
                                flag = false;
                                disPlayGeneralMsg("开始播放");
                            } else {
                                if (isPlaying) {
                                    wlMusic.pause();
                                    recordBtn.setImageResource(R.mipmap.video_play);
                                } else {
                                    wlMusic.resume();
                                    recordBtn.setImageResource(R.mipmap.video_stop);
                                }
                            }
                        }
                    }
                });

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The progress is already in seconds, since the bar's max is the track
                        // length in seconds; for example, progress 50 seeks to second 50.
                        seekPosition = progress;
                    }

                    // Touch start and touch end both seek to the last progress value, each passing
                    // different boolean options to seek.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        wlMusic.seek(seekPosition, false, false);
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        wlMusic.seek(seekPosition, true, true);
                    }
                });
            }
        }
        if (sub != null) {
            // Each supported type builds its child fragment with the same three arguments. A type
            // that matches no case adds no child.
            switch (sub.getInfoBean().getQASTORE_TYPE()) {
                case "radio":
                    StudyPracticeRadioFragment radioFragment = new StudyPracticeRadioFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("StudySubjectBean", sub);
                    bundle1.putParcelable("CheckedBean", checkedBean);
                    bundle1.putBoolean("isShowAns",isShowAns);
                    radioFragment.setArguments(bundle1);
                    initFragment(radioFragment);
                    break;
                case "whether":

                    StudyPracticeWhetherFragment whetherFragment = new StudyPracticeWhetherFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("StudySubjectBean", sub);
                    bundle2.putParcelable("CheckedBean", checkedBean);
                    bundle2.putBoolean("isShowAns",isShowAns);
                    whetherFragment.setArguments(bundle2);
                    initFragment(whetherFragment);
                    break;

                case "checkbox":
                    StudyPracticeCheckBoxFragment checkBoxFragment = new StudyPracticeCheckBoxFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("StudySubjectBean", sub);
                    bundle3.putParcelable("CheckedBean", checkedBean);
                    bundle3.putBoolean("isShowAns",isShowAns);
                    checkBoxFragment.setArguments(bundle3);
                    initFragment(checkBoxFragment);
                    break;

                case "attachment":
                    StudyPracticeAttachFragment attachFragment = new StudyPracticeAttachFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("StudySubjectBean", sub);
                    bundle4.putParcelable("CheckedBean", checkedBean);
                    bundle4.putBoolean("isShowAns",isShowAns);
                    attachFragment.setArguments(bundle4);
                    initFragment(attachFragment);

                    break;
                case "question":
                    StudyPracticeQuestionFragment questionFragment = new StudyPracticeQuestionFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putParcelable("StudySubjectBean", sub);
                    bundle5.putParcelable("CheckedBean", checkedBean);
                    bundle5.putBoolean("isShowAns",isShowAns);
                    questionFragment.setArguments(bundle5);
                    initFragment(questionFragment);

                    break;
                case "fill":

                    StudyPracticeFillFragment fillFragment = new StudyPracticeFillFragment();
                    Bundle bundle6 = new Bundle();
                    bundle6.putParcelable("StudySubjectBean", sub);
                    bundle6.putParcelable("CheckedBean", checkedBean);
                    bundle6.putBoolean("isShowAns",isShowAns);
                    fillFragment.setArguments(bundle6);
                    initFragment(fillFragment);
                    break;

                case "pull":
                    StudyPracticePullFragment pullFragment = new StudyPracticePullFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putParcelable("StudySubjectBean", sub);
                    bundle7.putParcelable("CheckedBean", checkedBean);
                    bundle7.putBoolean("isShowAns",isShowAns);
                    pullFragment.setArguments(bundle7);
                    initFragment(pullFragment);
                    break;
            }
        }
    }

    /**
     * Swaps whatever is in R.id.container through the child fragment manager, so the answer view
     * nests inside this fragment. commit applies the change asynchronously.
     */
    private void initFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
}
