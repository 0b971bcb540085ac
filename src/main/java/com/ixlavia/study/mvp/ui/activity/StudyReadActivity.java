/*
 * Shows one reading activity. initData builds an AgentWeb browser inside the content frame, then
 * getData reads ActId, ActType, TaskId, OpenType and Progress from the intent extras and asks the
 * presenter for the reading info. The presenter answers through getReadInfoDone, which may show a
 * counts dialog, sets the titles and logs a statistics record. It then either stops on an error or
 * unsupported-file dialog, or loads the material and switches between the point header and the
 * course menu. Unless Progress is "Y", it then asks the presenter to record progress. The
 * presenter reports that result through updateReadDone, which posts EventBus events chosen by
 * openType or offers a retry dialog.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.event.StudyDoneEvent;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyReadComponent;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;
import com.ixlavia.study.mvp.model.bean.StudyReadDialogBody;
import com.ixlavia.study.mvp.presenter.StudyReadPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.utils.StudyStatisticsTool;
import com.ixlavia.study.widget.StudyReadDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.EventBus;

/**
 * A slide-menu screen whose base class gets the slide menu, loading layout, recycler view, teacher
 * header and point header through the getter overrides at the end of this class.
 */
public class StudyReadActivity extends StudySlideMenuActivity<StudyReadPresenter> implements StudyReadContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.content)
    FrameLayout content;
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
     * Created in initData and null before that, which is why each lifecycle callback checks it
     * before forwarding.
     */
    private AgentWeb mAgentWeb;
    private String actId;
    private String actType;
    private String taskId;
    private String progress;
    /**
     * Read with Bundle.getInt, so it is 0 when the extra is absent; only 1 and 2 make
     * updateReadDone post events.
     */
    private int openType;

    @Override
    public void onPause() {
        // Pauses the web view before the activity itself pauses, so page timers and media stop
        // together with the screen.
        if(mAgentWeb!=null) mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if(mAgentWeb!=null) mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAgentWeb!=null) mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view bound, which injects mPresenter; every
        // presenter call below still checks it for null.
        DaggerStudyReadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_read; //设置对应的布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; every other title-bar action is ignored.
                if (action == 2) finish();
            }
        });
        // Attaches the browser to the content frame with -1 (MATCH_PARENT) for both width and
        // height; go(null) starts it without a page, and getReadInfoDone loads the material later.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(content, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        // With the cache off, each visit fetches the material again; the following settings enable
        // zoom and fit wide pages to the screen width.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 屏幕自适应网页
        // Must run after mAgentWeb exists, because the presenter's reply loads content into it.
        getData();

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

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
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getReadInfoDone(StudyReadBean bean) {
        // Only READ_RADIO exactly "1" shows the dialog with the behaviour, video and talk counts
        // and points copied from the bean.
        if (!TextUtils.isEmpty(bean.getREAD_RADIO()) && "1".equals(bean.getREAD_RADIO())) {
            StudyReadDialogBody dialogBody = new StudyReadDialogBody();
            dialogBody.setBEHAVERCOUNT(bean.getBEHAVERCOUNT());
            dialogBody.setBEHAVER_POINT(bean.getBEHAVER_POINT());
            dialogBody.setBEHAVERCOUNTS(bean.getBEHAVERCOUNTS());
            dialogBody.setVIDEOCOUNT(bean.getVIDEOCOUNT());
            dialogBody.setVIDEO_POINT(bean.getVIDEO_POINT());
            dialogBody.setBVIDEOOVERCOUNTS(bean.getBVIDEOOVERCOUNTS());
            dialogBody.setTALKCOUNT(bean.getTALKCOUNT());
            dialogBody.setTALK_POINT(bean.getTALK_POINT());
            dialogBody.setBTALKCOUNTS(bean.getBTALKCOUNTS());
            StudyReadDialog readDialog = new StudyReadDialog(this, dialogBody);
            readDialog.show();
        }
        if (!TextUtils.isEmpty(bean.getACT_NAME())) {
            menuTitleOne.setText(bean.getACT_NAME());
            titleBar.getCenterTextView().setText(bean.getACT_NAME());
            // Logs a visit to this activity page under code "C010", keyed by actId, only when an
            // activity name is present.
            new StudyStatisticsTool().addData(this, actId, "教学活动页", bean.getACT_NAME(), "C010");
        }
        // A non-empty error message shows a one-button dialog that cannot be cancelled by touching
        // outside; its button closes the screen. The return skips loading, the point header and
        // the progress update.
        if (!TextUtils.isEmpty(bean.getERROR_MSG())) {
            NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content(bean.getERROR_MSG())
                    .btnNum(1)
                    .btnText("返回").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            return;
        }

        // ADD_TYPE "1" treats CONTENT as a URL. The check matches the substring anywhere, so
        // ".../a.pdf" or any URL containing "zip" gets the unsupported-format dialog and no
        // progress update.
        if ("1".equals(bean.getADD_TYPE())) {
            if (bean.getCONTENT().contains("zip") || bean.getCONTENT().contains("pdf")) {
                NormalDialog dialog = new NormalDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.content("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢")
                        .btnNum(1)
                        .btnText("返回").show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                return;
            }
            mAgentWeb.getUrlLoader().loadUrl(bean.getCONTENT());
        } else {
            if (!TextUtils.isEmpty(bean.getCONTENT())) {
                // Any other ADD_TYPE treats CONTENT as inline HTML decoded as GBK with no base
                // URL. Empty content loads nothing, but the header setup and progress update below
                // still run.
                mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, bean.getCONTENT(), "text/html", "gbk", null);
            }
        }

        // Passes the required points and the intent's Progress flag to the base class.
        setHeaderPoint(bean.getNEED_POINT(),progress);

        // Any EXAMINATION_TYPE other than exactly "1", including null, hides the point header,
        // allows sliding and shows the course-menu button.
        if ("1".equals(bean.getEXAMINATION_TYPE())) {
            headerPoint.setVisibility(View.VISIBLE); // 1代表考核是积分，
            canSlide(false);
            courseMenu.setVisibility(View.GONE);

        } else {
            headerPoint.setVisibility(View.GONE);
            canSlide(true);
            courseMenu.setVisibility(View.VISIBLE);
        }

        if (!"Y".equals(progress)) { // 没完成过的阅读更新进度
            // The outcome returns through updateReadDone.
            if (mPresenter != null)  mPresenter.updateReadAct(actId, taskId, actType);
        }

    }

    @Override
    public void updateReadDone(boolean isSuccessful) {
        if (isSuccessful) {
            if(openType==1){
                // The string tags must match the subscribers' tags or the events go unheard;
                // openType 1 refreshes the study list and marks it done, and 2 reports to the
                // video flow.
                EventBus.getDefault().post(new StudyRefreshEvent(),"Refresh");
                EventBus.getDefault().post(new StudyDoneEvent(),"StudyDone");
            }else if (openType==2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent(),"VideoActFinish");
            }
        } else {
            // The left button only dismisses. The right button resends the same actId, taskId and
            // actType, so the user can retry until the upload succeeds or they give up.
            final NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() { // right btn click listener
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    if (mPresenter != null) mPresenter.updateReadAct(actId, taskId, actType);
                }
            });
        }
    }

    private void getData() {
        // Without extras every id stays null and no request is sent, leaving an empty browser.
        if (getIntent().getExtras() == null) return;
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");
        progress = getIntent().getExtras().getString("Progress");
        if(mPresenter!=null)mPresenter.getReadInfo(actId, taskId, actType);
        // Hands actId to the base class after the request is issued.
        getCurrentActionId(actId);
    }

    @OnClick(R2.id.courseMenu)
    public void onViewClicked(View view) {
        // The handler is bound only to courseMenu; the id check keeps other views from opening the
        // right slide.
        if (view.getId() == R.id.courseMenu) {
            mainSlideMenu.openRightSlide();
        }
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
        return headerPoint;
    }
}
