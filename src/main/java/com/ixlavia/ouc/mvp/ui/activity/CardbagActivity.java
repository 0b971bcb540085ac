/*
 * Shows the user's card wallet: a list of coupons and a count of subsidy vouchers, both filled in
 * by presenter callbacks. initData sets up the loading layout, title bar and list adapter, then
 * calls loadDatas. loadDatas picks one of two coupon requests by AppConstants.is_reg and also
 * requests the subsidy list. The presenter answers through getCouponDone or showError, which
 * switch the loading layout between content and error, while getSubsidyListDone only updates the
 * subsidy label. Tapping a coupon row or the subsidy label opens CustomWebActivity with a web
 * page.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerCardbagComponent;
import com.ixlavia.ouc.mvp.contract.CardbagContract;
import com.ixlavia.ouc.mvp.model.bean.CouponBean;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.CardbagAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class CardbagActivity extends BaseActivity<CardbagPresenter> implements CardbagContract.View {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.couponTxt)
    TextView couponTxt;
    @BindView(R.id.subsidyTxt)
    SuperTextView subsidyTxt;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Created in initData before loadDatas runs, so it is set by the time getCouponDone calls
     * setNewData on it.
     */
    private CardbagAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardbagComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cardbag;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The error and retry texts are set before any request is sent, so the error view already
        // carries them when showError switches to it.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry shows the loading state again and repeats every request in loadDatas, both coupons
        // and subsidies.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadDatas();
            }
        });
        titleBar.getCenterTextView().setText("我的卡包");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        mAdapter = new CardbagAdapter();
        // Nested scrolling is turned off so the list scrolls together with its parent instead of
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Read once and captured by the listener, so every coupon row opens the same page whatever
        // its position.
        final String courseUrl = ManifestPlaceholdersUtil.getString("COURSE_H5");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomWebActivity.startActivity(CardbagActivity.this, courseUrl);
            }
        });
        loadDatas();
    }

    /**
     * The coupon source depends on is_reg. A value of 1 requests coupons by phone number, 2
     * requests card coupons with no argument, and any other value sends no coupon request at all.
     * The subsidy request is sent in every case.
     */
    private void loadDatas() {
        if (AppConstants.is_reg == 1) {
            if (mPresenter != null) {
                mPresenter.getCoupon(User.Instance().getPhone());//获取优惠券
            }
        } else if (AppConstants.is_reg == 2) {
            if (mPresenter != null) {
                mPresenter.getCardCoupon();//获取优惠券
            }
        }
        //获取全体补贴申请情况
        if (mPresenter != null) {
            mPresenter.getSubsidyList(User.Instance().getPhone());
        }
    }

    /**
     * Left empty because this screen shows progress through the LoadingLayout, not the base
     * activity's loading display.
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

    /**
     * Left empty, so an intent passed here is not started.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    //优惠券回调
    @Override
    public void getCouponDone(List<CouponBean> beans) {
        // A null list and an empty list are handled the same way: the adapter is cleared and the
        // label shows 0. Otherwise the label shows the list size, so three coupons give 优惠券(3).
        // The content view is shown in both branches.
        if (beans == null || beans.size() == 0) {
            mAdapter.setNewData(null);
            couponTxt.setText("优惠券(0)");
        } else {
            mAdapter.setNewData(beans);
            couponTxt.setText("优惠券(" + beans.size() + ")");
        }
        loading.showContent();
    }

    @Override
    public void showError() {
        loading.showError();
    }

    //补贴回调
    @Override
    public void getSubsidyListDone(int size) {
        // Only the label text changes here; the loading layout is not touched, so a subsidy reply
        // alone does not replace the loading or error view.
        subsidyTxt.setLeftString("补贴券(" + size + ")");
    }

    /**
     * The address is built at click time from the stored phone number, so it always uses the
     * current user.
     */
    @OnClick(R.id.subsidyTxt)
    public void onViewClicked() {
        // 补贴申请列表页面
        String subsidyUrl = "http://subsidy.example/subsidy-list?device=APP&phone=" + User.Instance().getPhone();
        CustomWebActivity.startActivity(CardbagActivity.this, subsidyUrl);
    }
}
