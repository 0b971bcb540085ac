/*
 * Lets the user pick a company from a list fetched through SelectCompanyPresenter, then saves the
 * choice into AppConstants statics and SharedPreferences. Dagger injects the presenter in
 * setupActivityComponent. initData builds the list and calls loadData, and the presenter answers
 * through onLoadSuccess or showError, which switch the LoadingLayout between content, empty and
 * error states. The isBack extra decides the exit: when true, a LoginEvent is posted and the
 * screen closes; otherwise a success screen or MainActivity opens.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerSelectCompanyComponent;
import com.ixlavia.ouc.mvp.contract.SelectCompanyContract;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.presenter.SelectCompanyPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.OucSelectCompanyAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCompanyActivity extends BaseActivity<SelectCompanyPresenter> implements SelectCompanyContract.View {
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Read from the IS_BACK extra in initData; it is false when the extra is absent.
     */
    private boolean isBack;
    private OucSelectCompanyAdapter mAdapter;
    public static final String IS_BACK = "isBack";

    /**
     * Starting the screen through this method guarantees the isBack extra is present.
     */
    public static void startActivity(Context context, boolean isBack) {
        Intent starter = new Intent(context, SelectCompanyActivity.class);
        starter.putExtra(IS_BACK, isBack);
        context.startActivity(starter);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter into
        // the activity.
        DaggerSelectCompanyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        isBack = getIntent().getBooleanExtra(IS_BACK, false);
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry switches the layout back to its loading state and asks the presenter again.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadData();
            }
        });

        mAdapter = new OucSelectCompanyAdapter(this, imageLoader);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The request is made before the click listener is set; clicks need rows, and rows only
        // arrive through onLoadSuccess.
        loadData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name and learning center code are saved for every user, but the URL only for
                // logged-in users. A missing code is stored as "", so later reads get an empty
                // string rather than null.
                AppConstants.Select_Company_Name = mAdapter.getItem(position).getTitle();
                if (!User.Instance().isUnLogin()) {
                    AppConstants.Select_Company_Url = mAdapter.getItem(position).getHtml_site();
                }
                AppConstants.Select_Company_Learn_Center_Code = TextUtils.isEmpty(mAdapter.getItem(position).getLearn_center_code()) ? "" : mAdapter.getItem(position).getLearn_center_code();
                SPUtils.getInstance().put("company_name", mAdapter.getItem(position).getTitle());
                if (!User.Instance().isUnLogin()) {
                    // For a logged-in user whose charge is "2", the stored company_url is the xy
                    // site, otherwise the html site. AppConstants.Select_Company_Url takes the
                    // html site in both cases.
                    if ("2".equals(User.Instance().getUserCharge())){
                        SPUtils.getInstance().put("company_url", mAdapter.getItem(position).getXy_site());
                    }else {
                        SPUtils.getInstance().put("company_url", mAdapter.getItem(position).getHtml_site());
                    }
                }
                SPUtils.getInstance().put("company_learn_center_code", TextUtils.isEmpty(mAdapter.getItem(position).getLearn_center_code()) ? "" : mAdapter.getItem(position).getLearn_center_code());
                // With isBack, listeners on "app/login" receive a LoginEvent. Without it,
                // SelectCompanySuccessActivity opens with the chosen title.
                if (isBack) {
                    EventBus.getDefault().post(new LoginEvent(), "app/login");
                    finish();
                } else {
                    SelectCompanySuccessActivity.startActivity(SelectCompanyActivity.this, mAdapter.getItem(position).getTitle());
                    finish();
                }
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadSuccess(List<CompanyBean> data) {
        // A null or empty list shows the empty state instead of content.
        if (data == null || data.size() == 0) {
            loading.showEmpty();
            return;
        }
        mAdapter.setNewData(data);
        loading.showContent();
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_company;
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        if (isBack) {
            finish();
        } else {
            // Without isBack, this opens MainActivity and closes this screen.
            ArmsUtils.startActivity(MainActivity.class);
            finish();
        }
    }

    private void loadData() {
        // mPresenter is null until injection has run, and in that case no request is made.
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }
}
