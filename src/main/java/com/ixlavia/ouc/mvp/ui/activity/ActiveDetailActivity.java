/*
 * Shows one activity notice: it loads the notice's detail through the presenter, renders its HTML
 * body in a WebView, and turns the returned status and the launch type into a countdown and a
 * label on either the order or the submit button. The presenter answers through the view
 * callbacks, chiefly activeDetailDone, which stores the detail bean that the click handler later
 * reads. Clicks are dispatched by the current button text, so the labels written in
 * activeDetailDone and the strings compared in onViewClicked must stay identical. A retry tap or a
 * Form event reloads the detail the same way the first load does.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerActiveDetailComponent;
import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailContentBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.ixlavia.ouc.mvp.presenter.ActiveDetailPresenter;
import com.ixlavia.ouc.mvp.ui.event.FormEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.Subscriber;

/**
 * 活动详情
 */
public class ActiveDetailActivity extends BaseActivity<ActiveDetailPresenter> implements ActiveDetailContract.View {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.teacherActive)
    TextView teacherActive;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.webLayout)
    WebView webView;
    @BindView(R.id.iconActive)
    ImageView iconActive;
    @BindView(R.id.activeTitle)
    TextView activeTitle;
    /**
     * Made visible by activeDetailDone for statuses 0, 1 and 2, which also start the countdown
     * inside it; status 3 leaves its visibility as the layout set it.
     */
    @BindView(R.id.countdownLayout)
    LinearLayout countdownLayout;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.orderLayout)
    LinearLayout orderLayout;
    @BindView(R.id.timeType)
    TextView timeType;
    /**
     * Action button used for status 3 notices; its label, set in activeDetailDone, decides what a
     * click does in onViewClicked.
     */
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Shown by activeDetailDone only when the detail carries a group id; a click sends a join
     * request instead of opening the chat directly.
     */
    @BindView(R.id.groupIcon)
    TextView groupIcon;//加入群组
    /**
     * Key of the notice being shown. Together with IMId and type it is read once from the launch
     * extras in initData and sent with every detail, finish and join-group request.
     */
    private String msgId;
    private String IMId;
    /**
     * Launch type. activeDetailDone only branches on 3, 7, 8 and 9, so any other value leaves the
     * button labels as they were.
     */
    private int type;
    private ImageLoader mImageLoader;
    /**
     * Last non-null detail handed to activeDetailDone; the click handlers read its room, token,
     * group, template and link fields from here.
     */
    private ActiveDetailContentBean mContentBean;

    /**
     * The extra names must match the keys initData reads back, otherwise msgId and IMId stay null
     * and type stays 0.
     */
    public static void startActivity(Context context, String msgId, String IMId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("msgId", msgId);
        bundle.putString("IMId", IMId);
        bundle.putInt("type", type);
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down only after the base class has run its own destroy logic, so its
        // resources do not outlive the finished screen.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects into
        // this activity. The injection sets mPresenter, so getData and each click path that checks
        // mPresenter does nothing until this has run.
        DaggerActiveDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The image loader comes from the app component rather than from injection;
        // activeDetailDone uses it for the banner image.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Without extras msgId and IMId stay null and type stays 0, which matches none of the type
        // branches in activeDetailDone.
        if (getIntent().getExtras() != null) {
            msgId = getIntent().getExtras().getString("msgId");
            IMId = getIntent().getExtras().getString("IMId");
            type = getIntent().getExtras().getInt("type");
        }
        titleBar.getCenterTextView().setText("活动详情");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left title-bar button is handled; it closes the screen, and other
                // actions are ignored.
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // No cache, so every load fetches fresh content. Text zoom 250 draws text at two and a
        // half times its default size, while the wide viewport, overview mode and single-column
        // layout fit the notice body to the screen width.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(250);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Image resizing must wait until the page has finished, because the script only sees
            // img elements already present in the document.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry shows the spinner again before refetching; the result arrives through
        // activeDetailDone or showError.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });
        getData();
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
    public void activeFinishDone() {

    }

    @Override
    public void joinGroupDone() {//发起聊天群聊
        Bundle bundle = new Bundle();
        bundle.putString("userId", mContentBean.getGROUP_ID());
        bundle.putInt("chatType", 2);
        bundle.putString("nickName", mContentBean.getGROUP_NAME());
        ARouter.getInstance().build("/im/ChatActivity")
                .with(bundle)
                .navigation(ActiveDetailActivity.this);
    }

    @Override
    public void joinLiveGroupDone() {//发起聊天群聊
        Bundle bundle = new Bundle();
        bundle.putString("userId", mContentBean.getGROUP_ID());
        bundle.putInt("chatType", 2);
        bundle.putString("nickName", mContentBean.getGROUP_NAME());
        ARouter.getInstance().build("/im/ChatActivity")
                .with(bundle)
                .navigation(ActiveDetailActivity.this);
    }

    @Override
    public void activeDetailDone(ActiveDetailContentBean contentBean) {
        // A null detail shows the empty state. Otherwise each text field is applied only when
        // non-empty, so a missing value keeps whatever the layout already shows.
        if (contentBean != null) {
            this.mContentBean = contentBean;
            if (!TextUtils.isEmpty(contentBean.getEXPLAINED()))
                webView.loadDataWithBaseURL(null, contentBean.getEXPLAINED(), "text/html", "UTF-8", null);
            // The banner falls back to bg_active when the URL fails to load or resolves to null;
            // an empty URL skips loading and keeps the layout's image.
            if (!TextUtils.isEmpty(contentBean.getPIC_URL()))
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.bg_active)
                        .fallback(R.mipmap.bg_active)
                        .url(contentBean.getPIC_URL())
                        .imageView(iconActive)
                        .build());
            if (!TextUtils.isEmpty(contentBean.getTITLE()))
                activeTitle.setText(contentBean.getTITLE());
            if (!TextUtils.isEmpty(contentBean.getSEND_USER()))
                teacherActive.setText("导师：" + contentBean.getSEND_USER());

            // The status selects the mode: 0 and 1 show a start countdown with a grey order label
            // that does nothing when tapped; 2 counts down to the end and labels order by type; 3
            // switches to the submit button, keyed by type and STUDY_TYPE. Any other status only
            // reveals the content.
            if (contentBean.getACTIVITY_STATUS() == 0) {
                timeType.setText("距开始：");
                order.setText("待开始");
                order.setBackgroundColor(Color.parseColor("#AFAFAF"));
                countdownLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentBean.getACTIVITY_START_TIME())) {
                    // Span between now and the start time in milliseconds; for example, a start
                    // time one hour ahead gives 3,600,000, which the countdown view then counts
                    // down.
                    long timeSpanByNow = TimeUtils.getTimeSpanByNow(contentBean.getACTIVITY_START_TIME(), TimeConstants.MSEC);
                    countdownView.start(timeSpanByNow);
                }
                // Group entry is offered here only for type 9 notices that carry a group id.
                if ((type == 9) && (!TextUtils.isEmpty(contentBean.getGROUP_ID())))
                    groupIcon.setVisibility(View.VISIBLE);
                // The order button becomes visible only in statuses 0, 1 and 2; status 3 relies on
                // submit instead.
                orderLayout.setVisibility(View.VISIBLE);
            } else if (contentBean.getACTIVITY_STATUS() == 1) {
                timeType.setText("距开始：");
                order.setText("即将开始");
                order.setBackgroundColor(Color.parseColor("#AFAFAF"));
                countdownLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentBean.getACTIVITY_START_TIME())) {
                    long timeSpanByNow = TimeUtils.getTimeSpanByNow(contentBean.getACTIVITY_START_TIME(), TimeConstants.MSEC);
                    countdownView.start(timeSpanByNow);
                }
                if ((type == 9) && (!TextUtils.isEmpty(contentBean.getGROUP_ID())))
                    groupIcon.setVisibility(View.VISIBLE);
                orderLayout.setVisibility(View.VISIBLE);
            } else if (contentBean.getACTIVITY_STATUS() == 2) {
                timeType.setText("距结束：");
                countdownLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentBean.getACTIVITY_END_TIME())) {
                    // Same countdown as above, but towards the end time.
                    long timeSpanByNow = TimeUtils.getTimeSpanByNow(contentBean.getACTIVITY_END_TIME(), TimeConstants.MSEC);
                    countdownView.start(timeSpanByNow);
                }
                if (type == 9) {
                    order.setText("立即观看");
                    if (!TextUtils.isEmpty(contentBean.getGROUP_ID()))
                        groupIcon.setVisibility(View.VISIBLE);
                } else if (type == 3) {
                    // An IS_FINISH other than "Y" or "N" leaves the order label unchanged.
                    if ("Y".equals(contentBean.getIS_FINISH())) {
                        order.setText("查询填写信息");
                    } else if ("N".equals(contentBean.getIS_FINISH())) {
                        order.setText("立即填表");
                    }
                } else if (type == 7) {
                    // Server-supplied wording. A label matching none of the fixed strings sends a
                    // click to the final branch of onViewClicked, which routes by TEMPLATE_TYPE.
                    order.setText(contentBean.getSKIP_WORDS());
                } else if (type == 8) {
                    order.setText("进入小组");
                }

                orderLayout.setVisibility(View.VISIBLE);
            } else if (contentBean.getACTIVITY_STATUS() == 3) {
                if (type == 9) {
                    // Both room number and token are needed because the replay path passes them to
                    // the player route.
                    if (!TextUtils.isEmpty(contentBean.getROOM_NO()) && !TextUtils.isEmpty(contentBean.getTOKEN())) {
                        //有房间号和token时可回看
                        submit.setText("回看");
                        submit.setVisibility(View.VISIBLE);
                    } else {
                        submit.setVisibility(View.GONE);
                    }

                    // For status 3 type 9 notices the group entry also requires STUDY_TYPE "1".
                    if ("1".equals(contentBean.getSTUDY_TYPE()) && (!TextUtils.isEmpty(contentBean.getGROUP_ID()))) {
                        groupIcon.setVisibility(View.VISIBLE);
                    }

                } else if (type == 3) {
                    // STUDY_TYPE "0" hides submit; an unrecognised STUDY_TYPE leaves it as the
                    // layout had it.
                    if ("0".equals(contentBean.getSTUDY_TYPE())) {
                        submit.setVisibility(View.GONE);
                    } else if ("1".equals(contentBean.getSTUDY_TYPE())) {
                        if ("Y".equals(contentBean.getIS_FINISH())) {
                            submit.setText("查询填写信息");
                            submit.setVisibility(View.VISIBLE);
                        } else if ("N".equals(contentBean.getIS_FINISH())) {
                            submit.setText("立即填表");
                            submit.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (type == 7) {
                    if ("0".equals(contentBean.getSTUDY_TYPE())) {
                        submit.setVisibility(View.GONE);
                    } else if ("1".equals(contentBean.getSTUDY_TYPE())) {
                        submit.setText(contentBean.getSKIP_WORDS());
                        submit.setVisibility(View.VISIBLE);
                    }
                } else if (type == 8) {
                    if ("0".equals(contentBean.getSTUDY_TYPE())) {
                        submit.setVisibility(View.GONE);
                    } else if ("1".equals(contentBean.getSTUDY_TYPE())) {
                        submit.setText("进入小组");
                        submit.setVisibility(View.VISIBLE);
                    }
                }
            }
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        // Switches the loading layout to its error view, whose retry listener set in initData
        // calls getData again.
        loading.showError();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_active_detail;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into the event bus that delivers the Form event to
        // updateWithTag.
        return true;
    }

    /**
     * Each button's action follows its current label, so the same button leads to different
     * screens depending on what activeDetailDone wrote.
     */
    @OnClick({R.id.groupIcon, R.id.order, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order:
                //添加数据日志
                StudentBehaviorLogHelper.getInstance().recordLogs("app_active_attend");
                // The labels written for statuses 0 and 1 make the order button do nothing beyond
                // recording the behaviour log.
                if (order.getText().toString().equals("待开始") || order.getText().toString().equals("即将开始")) {
                    //不可以进入直播间
                } else {
                    if (order.getText().toString().equals("立即观看")) {
                        // Reports the notice as finished and then opens the live room; the
                        // navigation does not depend on the result of that request.
                        if (mPresenter != null) {
                            ActiveDetailBody body = new ActiveDetailBody();
                            body.setIMId(IMId);
                            body.setMsgId(msgId);
                            mPresenter.activeFinish(body);
                        }

                        Bundle bundle = new Bundle();
                        // Without a name a placeholder is used, and without a student id the
                        // device's Android ID becomes the user id, so the live room still receives
                        // an identifier.
                        String user_name = TextUtils.isEmpty(User.Instance().getName()) ? "游客" : User.Instance().getName();
                        String user_id = TextUtils.isEmpty(User.Instance().getStudentId()) ? DeviceUtils.getAndroidID() : User.Instance().getStudentId();
                        bundle.putString("user_name", user_name);
                        bundle.putString("user_id", user_id);
                        bundle.putString("room_number", mContentBean.getROOM_NO());
                        bundle.putString("room_token", mContentBean.getTOKEN());
                        bundle.putString("title", mContentBean.getTITLE());
                        bundle.putString("mobile", User.Instance().getPhone());
                        ARouter.getInstance().build("/Live/LiveTutoringActivity")
                                .with(bundle)
                                .navigation(this);
                    } else if (order.getText().toString().equals("查询填写信息")) {
                        // Both form labels open the same page built from msgId and IMId, with
                        // status=0 in both cases.
                        CustomWebActivity.startActivity(this, "http://study.example/message/form/write?messageId=" + msgId + "&userId=" + IMId + "&status=0");
                    } else if (order.getText().toString().equals("立即填表")) {
                        CustomWebActivity.startActivity(this, "http://study.example/message/form/write?messageId=" + msgId + "&userId=" + IMId + "&status=0");
                    } else if (order.getText().toString().equals("进入小组")) {
                        // The chat itself opens later, from joinGroupDone, not here.
                        if (mPresenter != null) {
                            ActiveJoinGroupBody body = new ActiveJoinGroupBody();
                            body.setMessageId(msgId);
                            body.setStudentId(User.Instance().getStudentId());
                            mPresenter.joinGroup(body);
                        }
                    } else {
                        if (mPresenter != null) {
                            ActiveDetailBody body = new ActiveDetailBody();
                            body.setIMId(IMId);
                            body.setMsgId(msgId);
                            mPresenter.activeFinish(body);
                        }

                        // TEMPLATE_TYPE "1", "2" and "3" each route to a learn screen with the
                        // user fields shown. Any other value, including null, opens SKIP_LINK in
                        // CustomWebActivity.
                        if ("1".equals(mContentBean.getTEMPLATE_TYPE())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_ID", User.Instance().getStudentId());
                            ARouter.getInstance().build("/learn/LearnScoreActivity")
                                    .with(bundle)
                                    .navigation(ActiveDetailActivity.this);
                        } else if ("2".equals(mContentBean.getTEMPLATE_TYPE())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_ID", User.Instance().getStudentId());
                            bundle.putString("IDCARD", User.Instance().getIdCard());
                            bundle.putString("STUDENT_NO", User.Instance().getUserBean().getStudentNo());
                            ARouter.getInstance().build("/learn/LearnExamIndexActivity")
                                    .with(bundle)
                                    .navigation(ActiveDetailActivity.this);
                        } else if ("3".equals(mContentBean.getTEMPLATE_TYPE())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("PHONE", User.Instance().getPhone());
                            bundle.putString("IDCARD", User.Instance().getIdCard());
                            bundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
                            bundle.putString("USER_NAME", User.Instance().getName());
                            ARouter.getInstance().build("/learn/LearnOrderPaymentActivity")
                                    .with(bundle)
                                    .navigation(ActiveDetailActivity.this);
                        } else {
                            CustomWebActivity.startActivity(this, mContentBean.getSKIP_LINK());
                        }
                    }
                }
                break;
            case R.id.groupIcon:
                if (mPresenter != null) {
                    ActiveDetailBody body = new ActiveDetailBody();
                    body.setMsgId(msgId);
                    // The group request identifies the student as "S" plus the student id, for
                    // example student id 1024 gives S1024, rather than using IMId.
                    body.setIMId("S" + User.Instance().getStudentId());
                    mPresenter.joinLiveGroup(body);
                }
                break;
            case R.id.submit:
                //添加数据日志
                StudentBehaviorLogHelper.getInstance().recordLogs("app_active_attend");
                // Replay builds the same extras as the live path but routes to
                // /Live/LiveVodActivity.
                if (submit.getText().toString().equals("回看")) {
                    if (mPresenter != null) {
                        ActiveDetailBody body = new ActiveDetailBody();
                        body.setIMId(IMId);
                        body.setMsgId(msgId);
                        mPresenter.activeFinish(body);
                    }

                    Bundle bundle = new Bundle();
                    String user_name = TextUtils.isEmpty(User.Instance().getName()) ? "游客" : User.Instance().getName();
                    String user_id = TextUtils.isEmpty(User.Instance().getStudentId()) ? DeviceUtils.getAndroidID() : User.Instance().getStudentId();
                    bundle.putString("user_name", user_name);
                    bundle.putString("user_id", user_id);
                    bundle.putString("room_number", mContentBean.getROOM_NO());
                    bundle.putString("room_token", mContentBean.getTOKEN());
                    bundle.putString("title", mContentBean.getTITLE());
                    bundle.putString("mobile", User.Instance().getPhone());
                    ARouter.getInstance().build("/Live/LiveVodActivity")
                            .with(bundle)
                            .navigation(this);
                } else if (submit.getText().toString().equals("进入小组")) {
                    if (mPresenter != null) {
                        ActiveJoinGroupBody body = new ActiveJoinGroupBody();
                        body.setMessageId(msgId);
                        body.setStudentId(User.Instance().getStudentId());
                        mPresenter.joinGroup(body);
                    }
                } else if (submit.getText().toString().equals("立即填表")) {
                    CustomWebActivity.startActivity(this, "http://study.example/message/form/write?messageId=" + msgId + "&userId=" + IMId + "&status=0");
                } else if (submit.getText().toString().equals("查询填写信息")) {
                    CustomWebActivity.startActivity(this, "http://study.example/message/form/write?messageId=" + msgId + "&userId=" + IMId + "&status=0");
                } else {
                    // Unmatched submit labels, such as the SKIP_WORDS text for type 7, follow the
                    // same finish report and template routing as the order button.
                    if (mPresenter != null) {
                        ActiveDetailBody body = new ActiveDetailBody();
                        body.setIMId(IMId);
                        body.setMsgId(msgId);
                        mPresenter.activeFinish(body);
                    }

                    if ("1".equals(mContentBean.getTEMPLATE_TYPE())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("USER_ID", User.Instance().getStudentId());
                        ARouter.getInstance().build("/learn/LearnScoreActivity")
                                .with(bundle)
                                .navigation(ActiveDetailActivity.this);
                    } else if ("2".equals(mContentBean.getTEMPLATE_TYPE())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("USER_ID", User.Instance().getStudentId());
                        bundle.putString("IDCARD", User.Instance().getIdCard());
                        bundle.putString("STUDENT_NO", User.Instance().getUserBean().getStudentNo());
                        ARouter.getInstance().build("/learn/LearnExamIndexActivity")
                                .with(bundle)
                                .navigation(ActiveDetailActivity.this);
                    } else if ("3".equals(mContentBean.getTEMPLATE_TYPE())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PHONE", User.Instance().getPhone());
                        bundle.putString("IDCARD", User.Instance().getIdCard());
                        bundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
                        bundle.putString("USER_NAME", User.Instance().getName());
                        ARouter.getInstance().build("/learn/LearnOrderPaymentActivity")
                                .with(bundle)
                                .navigation(ActiveDetailActivity.this);
                    } else {
                        CustomWebActivity.startActivity(this, mContentBean.getSKIP_LINK());
                    }
                }
                break;
        }
    }

    private void getData() {
        // Does nothing until the presenter is injected; results come back through activeDetailDone
        // or showError.
        if (mPresenter != null) {
            mPresenter.activeDetail(msgId, IMId, type);
        }
    }

    //图片适应屏幕
    private void imgReset() {
        // Runs after each page load. The script sets every img to full width with automatic
        // height, which keeps each image's aspect ratio; it is skipped once the WebView field is
        // null.
        if (webView != null) {
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.width = '100%';       " +
                    "img.style.height = 'auto';   " +
                    "}" +
                    "})()");
        }
    }

    @Subscriber(tag = "Form")
    private void updateWithTag(FormEvent user_Tag) {
        loading.showLoading();
        getData();
    }
}
