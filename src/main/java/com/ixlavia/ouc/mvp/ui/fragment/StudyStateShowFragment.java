/*
 * Shows a full-screen notice for one study-state case, such as enrollment review, unpaid fees,
 * drop-out or suspension, chosen by a type string that a newInstance factory stores in the
 * fragment arguments. initData reads that type, hides the views the case does not use, and sets
 * the title, subheading, button and footer texts. The click handler then picks its action from the
 * first button's current text rather than from the type. Actions open a web page, a payment screen
 * or a chat screen, or ask the injected presenter to confirm the student or load discount labels,
 * whose results come back through confirmDone and getDiscountLabelDone.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerStudyStateShowComponent;
import com.ixlavia.ouc.di.module.StudyStateShowModule;
import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.presenter.StudyStateShowPresenter;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.event.StudyStateChangeEvent;
import com.ixlavia.ouc.widget.DiscountLabelDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.EventBus;

public class StudyStateShowFragment extends BaseFragment<StudyStateShowPresenter> implements StudyStateShowContract.View {
    /**
     * Root view cached across view recreation, so initView can return the same inflated layout
     * instead of inflating it again.
     */
    private View mView;

    @BindView(R.id.txtHintTitle)
    TextView mTxtHintTitle;
    @BindView(R.id.txtHintSubheading)
    TextView mTxtHintSubheading;
    @BindView(R.id.txtOne)
    TextView mTxtOne;
    @BindView(R.id.txtTwo)
    TextView mTxtTwo;
    @BindView(R.id.txtHintBottom)
    TextView mTxtHintBottom;
    @BindView(R.id.loading)
    LoadingLayout mLoading;

    /**
     * Argument key for the case string; the constants below are its possible values, except
     * EXTRA_PERFECT_STATUS, which is the argument key for an int.
     */
    public static final String EXTRA_TYPE = "Type";
    //不能使用、没有报名
    public static final String EXTRA_NO_SIGN_UP = "NoSignUp";
    //学籍审核
    public static final String EXTRA_STUDENT_STATUS_REVIEW = "StudentStatusReview";
    //学籍审核不通过
    public static final String EXTRA_STUDENT_STATUS_REVIEW_NOT_PASS = "StudentStatusReviewNotPass";
    //学籍审核通过
    public static final String EXTRA_STUDENT_STATUS_REVIEW_PASS = "StudentStatusReviewPass";
    //欠缴学费
    public static final String EXTRA_UNPAID_FEE = "UnpaidFee";
    //欠费
    public static final String EXTRA_ARREARS = "Arrears";
    //退学
    public static final String EXTRA_DROP_OUT = "DropOut";
    //休学
    public static final String EXTRA_SUSPENSION_OF_SCHOOL = "SuspensionOfSchool";
    //资料未完善
    public static final String EXTRA_PERFECT_STATUS = "PerfectStatus";
    /**
     * Value that the int factory always stores; its branch in initData shows the
     * incomplete-profile notice.
     */
    public static final String EXTRA_DATA_NO_PERFECT = "dataIsNotPerfect";
    //通信地址待确认
    public static final String EXTRA_TEXTBOOK_ADDRESS_NOT_CONFIRM = "textbookAddressNotConfirm";


    /**
     * Stores the given case string under EXTRA_TYPE. A value that initData does not match leaves
     * the layout's default texts in place.
     */
    public static StudyStateShowFragment newInstance(String type) {
        StudyStateShowFragment fragment = new StudyStateShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Selects the incomplete-profile case and also stores the given status number under
     * EXTRA_PERFECT_STATUS.
     */
    public static StudyStateShowFragment newInstance(int perfectStatus) {
        StudyStateShowFragment fragment = new StudyStateShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, EXTRA_DATA_NO_PERFECT);
        bundle.putInt(EXTRA_PERFECT_STATUS, perfectStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the module's view, then injects its
     * fields, including the presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyStateShowComponent
                .builder()
                .appComponent(appComponent)
                .studyStateShowModule(new StudyStateShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On view recreation the cached view may still be attached to its old parent. It must be
        // detached first, because a View can have only one parent and adding it again would throw.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_study_state_show, container, false);
        return mView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusBarFill();
        if (getArguments() != null) {
            // A missing type falls back to EXTRA_NO_SIGN_UP, so that case keeps the layout's own
            // texts and only hides the subheading and the second button. The checks run in a fixed
            // order, and at most one branch applies.
            if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_NO_SIGN_UP)) {
                //没有报名
                mTxtHintSubheading.setVisibility(View.GONE);
                mTxtTwo.setVisibility(View.GONE);
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_STUDENT_STATUS_REVIEW)) {
                //学籍审核
                mTxtTwo.setVisibility(View.GONE);
                // The review cases show a single button and no hotline footer.
                mTxtHintBottom.setVisibility(View.GONE);
                mTxtHintTitle.setText("您的学籍资料正在审核中");
                mTxtHintSubheading.setText("您的资料需要通过审核后才能注册学籍，请耐心等待");
                // onViewClicked matches this exact text to open the status info page, so any
                // change to the wording must also be made there.
                mTxtOne.setText("查看学籍信息");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_STUDENT_STATUS_REVIEW_NOT_PASS)) {
                //学籍审核不通过
                mTxtTwo.setVisibility(View.GONE);
                mTxtHintBottom.setVisibility(View.GONE);
                mTxtHintTitle.setText("您的学籍资料审核不通过");
                mTxtHintSubheading.setText("您的资料未通过审核，请按要求提交资料");
                mTxtOne.setText("查看学籍信息");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_STUDENT_STATUS_REVIEW_PASS)) {
                //学籍审核通过
                mTxtTwo.setVisibility(View.GONE);
                mTxtHintBottom.setVisibility(View.GONE);
                mTxtHintTitle.setText("恭喜您！学籍资料审核已通过！");
                mTxtHintSubheading.setText("请点击以下按钮，开始您的学习");
                // With this text, the first button calls the presenter's confirm; on success,
                // confirmDone posts a state change event.
                mTxtOne.setText("开始学习");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_UNPAID_FEE)) {
                //欠缴学费
                mTxtHintTitle.setText("学习账号已被暂停使用");
                mTxtHintSubheading.setText("由于本校目前未收到您缴纳的学费，将暂时限制您的学习使用权限，请通过以下渠道尽快完成学费缴纳，谢谢配合！如有疑问请联系老师咨询。");
                // The fee cases keep both buttons: onViewClicked maps the first text to the
                // payment screen and the second to teacher chat.
                mTxtOne.setText("续缴学费");
                mTxtTwo.setText("咨询老师");
                mTxtHintBottom.setText("有疑问？拨打教育服务热线：\n400-000-0000");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_ARREARS)) {
                //欠费
                mTxtHintTitle.setText("学习账号已被暂停使用");
                mTxtHintSubheading.setText("由于本校目前未收到您缴纳的下一学年的学费，这将对您能顺利2.5你那获得教育部直属高校，全球认可的国家开发大学颁发的毕业证书有直接影响；请通过以下渠道尽快完成学费缴纳，谢谢配合！如有疑问请联系老师咨询。");
                mTxtOne.setText("续缴学费");
                mTxtTwo.setText("咨询老师");
                mTxtHintBottom.setText("有疑问？拨打教育服务热线：\n400-000-0000");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_DROP_OUT)) {
                //退学
                mTxtTwo.setVisibility(View.GONE);
                mTxtHintTitle.setText("学习账号已被暂停使用");
                mTxtHintSubheading.setText("目前处于退学，不能学习。如有疑问请联系老师咨询。");
                // The second button is hidden here, so the consult action moves to the first
                // button, which onViewClicked handles by the same text.
                mTxtOne.setText("咨询老师");
                mTxtHintBottom.setText("有疑问？拨打教育服务热线：\n400-000-0000");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_SUSPENSION_OF_SCHOOL)) {
                //休学
                mTxtTwo.setVisibility(View.GONE);
                mTxtHintTitle.setText("学习账号已被暂停使用");
                mTxtHintSubheading.setText("目前处于休学，不能学习。如有疑问请联系老师咨询。");
                mTxtOne.setText("咨询老师");
                mTxtHintBottom.setText("有疑问？拨打教育服务热线：\n400-000-0000");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_DATA_NO_PERFECT)) {
                //资料未完善
                mTxtTwo.setVisibility(View.GONE);
                mTxtHintBottom.setVisibility(View.GONE);
                mTxtHintTitle.setText("您的学籍资料还未完善");
                mTxtHintSubheading.setText("您的学籍资料未提交审核，请按要求提交资料。");
                mTxtOne.setText("查看学籍信息");
            } else if (getArguments().getString(EXTRA_TYPE, EXTRA_NO_SIGN_UP).equals(EXTRA_TEXTBOOK_ADDRESS_NOT_CONFIRM)) {
                //通信地址待确认
                mTxtTwo.setVisibility(View.GONE);
                mTxtHintBottom.setVisibility(View.GONE);
                mTxtHintTitle.setText("您的通信地址还未确认");
                mTxtHintSubheading.setText("为了让您顺利收到教材，请尽快确认您的通信地址");
                // onViewClicked matches this text to open the address confirmation page.
                mTxtOne.setText("前去确认");
            }
        }
        // After any branch, or none, the loading layout switches to its content state so the
        // notice becomes visible.
        mLoading.showContent();
    }

    @Override
    public void showLoading() {disPlayLoading();
    }

    @Override
    public void hideLoading() {closeLoading();
    }

    @Override
    public void showMessage(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initImmersionBar() {
        // White status bar with dark icons; initStatusBarFill's top margin keeps the content below
        // this bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @OnClick({R.id.txtOne, R.id.txtTwo})
    public void onViewClicked(View view) {
        // The action depends on the visible button label set in initData, not on the stored type.
        // A label that matches no check does nothing.
        switch (view.getId()) {
            case R.id.txtOne:
                if (mTxtOne.getText().toString().equals("查看学籍信息")) {
                    // The click is logged with both statistics helpers under the same event key,
                    // then the web page opens with the student id.
                    DataStatisticsHelper.getInstance().recordLogs("app_study_school_button");
                    StudentBehaviorLogHelper.getInstance().recordLogs("app_study_school_button");
                    CustomWebActivity.startActivity(getActivity(), "http://status.example/2018/xueji_v3.html?studentId=" + User.Instance().getStudentId(), User.Instance().getStudentId());
                } else if (mTxtOne.getText().toString().equals("开始学习")) {
                    // The presenter is injected and may be absent; in that case the click is
                    // ignored.
                    if (mPresenter != null) {
                        mPresenter.confirm(User.Instance().getStudentId());
                    }
                } else if (mTxtOne.getText().toString().equals("续缴学费")) {
                    // The payment screen receives the user's phone, ID card, school code and name
                    // as bundle extras under these keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("PHONE", User.Instance().getPhone());
                    bundle.putString("IDCARD", User.Instance().getIdCard());
                    bundle.putString("SCHOOL_CODE", AppConstants.SCHOOL_CODE);
                    bundle.putString("USER_NAME", User.Instance().getName());
                    ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(getActivity());
                } else if (mTxtOne.getText().toString().equals("咨询老师")) {
                    toFindTeacher();
                } else if (mTxtOne.getText().toString().equals("开始制定学习计划")) {
                    if (mPresenter != null) {
                        // Requests discount labels with the configured label code; the result
                        // arrives in getDiscountLabelDone.
                        mPresenter.getDiscountLabel(AppConstants.Label_CODE, "1");
                    }
                } else if (mTxtOne.getText().toString().equals("前去确认")) {
                    CustomWebActivity.startActivity(getActivity(), "http://address.example/html/serAddress.html");
                }
                break;
            case R.id.txtTwo:
                if (mTxtTwo.getText().toString().equals("咨询老师")) {
                    toFindTeacher();
                }
                break;
        }
    }

    @Override
    public void confirmDone() {
        // Runs after a successful confirm and posts the event under the tag StudyStateChange, so
        // subscribers to that tag can react to the new state.
        EventBus.getDefault().post(new StudyStateChangeEvent(), "StudyStateChange");
    }

    @Override
    public void getDiscountLabelDone(DiscountLabelDataBean dataBean) {
        // A null result shows nothing. So does any is_show other than 1: for example, is_show 0
        // skips the dialog, while 1 shows the returned list.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getIs_show() == 1) {
            DiscountLabelDialog dialog = new DiscountLabelDialog(getActivity(), dataBean.getList(), true);
            dialog.show();
        }
    }

    private void toFindTeacher() {
        // Opens a one-to-one chat (chatType 1) using the headmaster's IM id and nickname. Without
        // a headmaster, it only shows a message that chat is unavailable.
        if (User.Instance().getHeadmaster() != null) {
            //聊聊
            Bundle bundle = new Bundle();
            bundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
            bundle.putInt("chatType", 1);
            bundle.putString("nickName", User.Instance().getHeadmaster().getNICKNAME());
            ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(getActivity());
        } else {
            disPlayGeneralMsg("暂无法跟老师聊天");
        }
    }

    /*状态栏高度Margin*/
    private void initStatusBarFill() {
        //获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // The cast requires the loading layout to sit in a RelativeLayout. The status bar height
        // becomes its top margin, so the content is not drawn under the bar. mLoading must already
        // be bound when initData calls this.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLoading.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mLoading.setLayoutParams(layoutParams);
    }
}
