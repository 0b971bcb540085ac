/*
 * Lists the student's textbook orders in a pull-to-refresh list with loading, empty and error
 * states. initData sets up the adapter and listeners, then calls getData, which asks the presenter
 * for the orders of LearnServiceConstants.LEARN_STUDENT_ID. The presenter answers through
 * addTextbookOrderList or loadOrderListError, and hideLoading stops the refresh spinner. Row
 * buttons open the logistics screen or, after a confirmation dialog, ask the presenter to mark an
 * order received; success reloads the whole list.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.LearnServiceConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnTextbookMyOrderComponent;
import com.ixlavia.learnservice.di.module.LearnTextbookMyOrderModule;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookMyOrderPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookMyOrderListAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * @描述 ${购买教辅我的订单列表Fragment}
 */

public class LearnTextbookMyOrderFragment extends BaseFragment<LearnTextbookMyOrderPresenter>
        implements LearnTextbookMyOrderContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Cached root view, so repeated initView calls return the same layout instead of inflating a
     * new one.
     */
    private View mView;
    private LearnTextBookMyOrderListAdapter mAdapter;

    public static LearnTextbookMyOrderFragment newInstance() {
        return new LearnTextbookMyOrderFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLearnTextbookMyOrderComponent.builder()
                .appComponent(appComponent)
                .learnTextbookMyOrderModule(new LearnTextbookMyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.learn_fragment_textbook_my_order, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new LearnTextBookMyOrderListAdapter(getContext());
        // Child clicks are told apart by view id, so only the logistics and confirm-receipt
        // buttons react.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_check_logistics) {
                    // The logistics screen receives the student id plus the distribute id and
                    // status of the clicked row.
                    LearnOrderLogisticsActivity.startActivity(getContext(),
                            LearnServiceConstants.LEARN_STUDENT_ID, mAdapter.getItem(position).getDistributeId(),
                            mAdapter.getItem(position).getStatus());
                } else if (view.getId() == R.id.btn_confirm_receipt) {
                    checkGet(mAdapter.getItem(position).getDistributeId());
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mSwipeLayout.setColorSchemeResources(R.color.color_app);
        // A pull reloads the list; the spinner is stopped in hideLoading, not here.
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Retry from the error state shows the loading view first, then requests the data again.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Without an injected presenter no request is made, so the loading layout keeps its
        // current state.
        if (mPresenter == null){
            return;
        }
        mPresenter.queryTextbookOrderList(LearnServiceConstants.LEARN_STUDENT_ID);
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives after the binding is cleared; the spinner is
        // stopped only when it is running.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void addTextbookOrderList(List<LearnTextbookOrderBean> list) {
        // A null or empty list shows the empty state. Otherwise the new list replaces all old rows
        // and the content view is shown.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void loadOrderListError(String msg) {
        // The message is not displayed; only the error layout, with its retry listener, is shown.
        mLoadingLayout.showError();
    }

    @Override
    public void checkGetBookSuccess() {
        // The whole list is requested again so the confirmed order shows the status returned by
        // the server.
        getData();
    }

    @Override
    public void checkGetBookError(String msg) {
        disPlayGeneralMsg(msg);
    }

    /**
     * 已收货
     */
    private void checkGet(final String distributeId){
        // The left button only closes the dialog and the right one confirms; touches outside do
        // not dismiss it, so one of the two must be chosen.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(2);
        dialog.btnText("取消", "确认收货");
        dialog.content("是否确认收货？");
        dialog.show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if (mPresenter != null) {
                            // The dialog closes whether or not a request was sent; the result
                            // returns through checkGetBookSuccess or checkGetBookError.
                            mPresenter.checkGetBook(LearnServiceConstants.LEARN_STUDENT_ID, distributeId);
                        }
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
