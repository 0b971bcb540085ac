/*
 * Shows why an audit was rejected and lets the student resubmit. initData reads a
 * CheckStateSonBean parcelable stored under "CheckState" in the intent extras and copies the
 * reason, approver and date into the labels. The resubmit button asks the presenter to submitAgain
 * for the stored student id. The presenter's permissionSubmitAgain callback then builds a signed
 * sign-on address, opens it in CustomWebActivity and closes this screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.Md5Tool;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCheckStateFailureComponent;
import com.ixlavia.ouc.mvp.contract.CheckStateFailureContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.presenter.CheckStateFailurePresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateFailureActivity extends BaseActivity<CheckStateFailurePresenter> implements CheckStateFailureContract.View {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_failure_reason)
    TextView tvFailureReason;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.btn_submit_again)
    Button btnSubmitAgain;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckStateFailureComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_state_failure;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("审核结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        // If there are no extras or no bean, the labels keep the text from the layout.
        if (getIntent().getExtras() != null) {
            CheckStateSonBean checkStateSonBean = getIntent().getExtras().getParcelable("CheckState");
            if (checkStateSonBean != null) {
                fillToView(checkStateSonBean);
            }
        }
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
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Runs when the presenter allows resubmission; the sign-on page is opened only from this
     * callback, never straight from the button.
     */
    @Override
    public void permissionSubmitAgain() {
        // 申请，在失败页点击重新提交按钮的回调
        // 跳转链接：sign=Base64(APP名称+","+学号+","+时间戳+","+MD5(APP名称+学号+时间戳)大写)，t=101

        String timeStamp = NetAutoUtil.getTimestamp();
        // The MD5 input joins the three parts with no separator, while the Base64 payload
        // separates them with commas. The same timeStamp value feeds both, so the hash matches the
        // fields it is sent with.
        String authCode = "YOUR_APP_ID" + User.Instance().getStudentId() + timeStamp;
        String keyCode = Md5Tool.Md5Upper(authCode);
        // NO_WRAP keeps the Base64 text on one line. Uri.encode then escapes characters such as
        // '+', '/' and '=' so the value survives as a query parameter.
        String b64Code = Base64.encodeToString(("YOUR_APP_ID" + "," + User.Instance().getStudentId() + "," + timeStamp + "," + keyCode).getBytes(), Base64.NO_WRAP);
        String au = "http://sso.example/sso/signonNew?sign=" + Uri.encode(b64Code) + "&t=101";
        CustomWebActivity.startActivity(this, au);
        // This screen closes right after the web page is launched, so going back from that page
        // does not return here.
        finish();
    }

    /**
     * Only the student id is sent. Nothing happens if no presenter was injected.
     */
    @OnClick(R.id.btn_submit_again)
    public void onViewClicked() {
        if (mPresenter != null) {
            mPresenter.submitAgain(User.Instance().getStudentId());
        }
    }

    /**
     * Each field is written only when it is neither null nor empty, with its Chinese label in
     * front. A missing value leaves that view's existing text in place.
     */
    private void fillToView(CheckStateSonBean checkStateSonBean) {
        //1.未通过原因
        if (!TextUtils.isEmpty(checkStateSonBean.getAuditContent())) {
            tvFailureReason.setText("不通过原因：" + checkStateSonBean.getAuditContent());
        }
        //2.审批人
        if (!TextUtils.isEmpty(checkStateSonBean.getAuditOperator())) {
            tvCheckPerson.setText("审批人：" + checkStateSonBean.getAuditOperator());
        }
        //3.审批时间
        if (!TextUtils.isEmpty(checkStateSonBean.getAuditDt())) {
            tvCheckDate.setText("审批时间：" + checkStateSonBean.getAuditDt());
        }
    }

}
