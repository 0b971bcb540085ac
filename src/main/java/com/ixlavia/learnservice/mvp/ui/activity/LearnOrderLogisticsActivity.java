/*
 * Shows where a textbook order is in delivery. The status text comes straight from the launching
 * intent, while the company, waybill number and trace list come from the presenter. initData reads
 * the student and distribute ids from the extras, builds the views, shows the loading state and
 * asks the presenter for the logistics. showLogistics fills the page and switches it to content;
 * showError switches to the error state, and from there the retry button repeats the request.
 * Views are looked up in initData, so the View callbacks depend on it having run first.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.di.component.DaggerLearnOrderLogisticsComponent;
import com.ixlavia.learnservice.di.module.LearnOrderLogisticsModule;
import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnLogisticsBean;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderLogisticsPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnOrderLogisticsAdapter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookMyOrderListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * @描述 教材订单 - 物流信息: 配送状态、快递公司、运单号和物流轨迹
 */
public class LearnOrderLogisticsActivity extends BaseActivity<LearnOrderLogisticsPresenter>
        implements LearnOrderLogisticsContract.View {
    /**
     * Extra keys shared by startActivity and initData. Renaming a key on one side only makes
     * initData read null.
     */
    public static final String EXTRA_STUDENT_ID = "studentId";
    public static final String EXTRA_DISTRIBUTE_ID = "distributeId";
    public static final String EXTRA_STATUS = "status";

    private LoadingLayout mLoadingLayout;
    private TextView mCompany;
    private TextView mWaybill;
    private LearnOrderLogisticsAdapter mAdapter;

    private String mStudentId;
    private String mDistributeId;

    public static void startActivity(Context context, String studentId, String distributeId, String status) {
        Intent intent = new Intent(context, LearnOrderLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STUDENT_ID, studentId);
        bundle.putString(EXTRA_DISTRIBUTE_ID, distributeId);
        bundle.putString(EXTRA_STATUS, status);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLearnOrderLogisticsComponent.builder()
                .appComponent(appComponent)
                .learnOrderLogisticsModule(new LearnOrderLogisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.learn_activity_order_logistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, both ids and the status stay null, and the query is still sent with null
        // ids.
        String status = null;
        if (getIntent().getExtras() != null) {
            mStudentId = getIntent().getExtras().getString(EXTRA_STUDENT_ID);
            mDistributeId = getIntent().getExtras().getString(EXTRA_DISTRIBUTE_ID);
            status = getIntent().getExtras().getString(EXTRA_STATUS);
        }
        CommonTitleBar titleBar = findViewById(R.id.learnLogisticsTitleBar);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        TextView statusText = findViewById(R.id.learnLogisticsStatus);
        // The status comes only from the intent and is not refreshed by the logistics reply.
        statusText.setText("配送状态：" + LearnTextBookMyOrderListAdapter.statusName(status));
        mCompany = findViewById(R.id.learnLogisticsCompany);
        mWaybill = findViewById(R.id.learnLogisticsWaybill);

        RecyclerView recyclerView = findViewById(R.id.learnLogisticsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, and rows arrive only through showLogistics.
        mAdapter = new LearnOrderLogisticsAdapter();
        recyclerView.setAdapter(mAdapter);

        mLoadingLayout = findViewById(R.id.learnLogisticsLoading);
        // Retry puts the layout back into loading before querying again, so the error view is
        // replaced while the request runs.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                getData();
            }
        });
        // Loading is shown before the first query. Only showLogistics or showError leave this
        // state, so if there is no presenter the spinner stays up.
        mLoadingLayout.showLoading();
        getData();
    }

    private void getData() {
        // When injection provided no presenter, the call is skipped silently.
        if (mPresenter != null) {
            mPresenter.queryLogistics(mStudentId, mDistributeId);
        }
    }

    @Override
    public void showLogistics(LearnLogisticsBean bean) {
        // A null company or waybill number shows the label alone rather than the text null.
        mCompany.setText("快递公司：" + (bean.getLogisticsCompany() == null ? "" : bean.getLogisticsCompany()));
        mWaybill.setText("运单号：" + (bean.getWaybillNumber() == null ? "" : bean.getWaybillNumber()));
        // Replaces the whole trace list each time, so a retry does not append duplicates.
        mAdapter.setNewData(bean.getTraces());
        mLoadingLayout.showContent();
    }

    /**
     * Only switches the layout to its error view. The retry listener set in initData takes over
     * from there.
     */
    @Override
    public void showError() {
        mLoadingLayout.showError();
    }

    /**
     * Progress is shown through mLoadingLayout, so the framework's loading callbacks are left
     * empty here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
