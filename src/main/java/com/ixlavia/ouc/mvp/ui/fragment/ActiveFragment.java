/*
 * Lists activities for one date in a pull-to-refresh list. The text shown in activeDate is the
 * shared state: initData sets it to today, a calendar pick rewrites it, and getData reads it back
 * as the date argument to the presenter's activeList request. Results come back through
 * activeListDone, which fills the adapter or shows the empty page, and through showError and
 * hideLoading, which drive the loading layout and stop the refresh spinner. Tapping the date
 * toggles the month calendar, and picking a day hides it again before reloading.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerActiveComponent;
import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.ixlavia.ouc.mvp.presenter.ActivePresenter;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.adapter.ActiveAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;

import ezy.ui.layout.LoadingLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

public class ActiveFragment extends BaseFragment<ActivePresenter> implements ActiveContract.View {

    @BindView(R.id.activeDate)
    TextView activeDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.monthLayout)
    LinearLayout monthLayout;
    @BindView(R.id.monthCalendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in initData; the item-click listener reads rows from it by position.
     */
    private ActiveAdapter mAdapter;
    /**
     * Root view kept across calls to initView so the same tree is reused rather than inflated
     * again.
     */
    private View mView;

    public ActiveFragment() {
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //先从父布局中移除view
        if (mView != null) {
            // A View may have only one parent; detaching it here lets the caller attach the cached
            // view to a new container without an IllegalStateException.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
            return mView;
        }
        //在适当的时机初始化view
        mView = inflater.inflate(R.layout.fragment_active, container, false);

        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        //活动日期日历
        monthCalendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        // A non-null day selection hides the calendar panel, rewrites the date text and reloads; a
        // null date changes nothing.
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                if (localDate != null) {
                    monthLayout.setVisibility(View.GONE);

                    String mYear = Integer.toString(localDate.getYear());
                    String mMonth = Integer.toString(localDate.getMonthOfYear());
                    String mDay = Integer.toString(localDate.getDayOfMonth());
                    // Numbers are not zero-padded, so month 3, day 5 give year-3-5, unlike the
                    // two-digit yyyy-MM-dd text set in initData; getData sends whichever form is
                    // shown.
                    activeDate.setText(mYear + "-" + mMonth + "-" + mDay);

                    //获取活动数据
                    getData();
                }

            }
        });

        //设置刷新样式
        swipeRefresh.setColorSchemeResources(R.color.color_app);
        //刷新监听
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        //错误/为空界面
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry switches the layout back to its loading state before asking again, so the error
        // page is not left showing during the request.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });

        //活动列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ActiveAdapter(getActivity(), imageLoader);
        recyclerView.setAdapter(mAdapter);
        // Opens the detail screen with the tapped row's ID and TYPE plus the current user's IM id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActiveDetailActivity.startActivity(getActivity(), mAdapter.getItem(position).getID(), User.Instance().getIMID(), mAdapter.getItem(position).getTYPE());
            }
        });

        // Today's date in yyyy-MM-dd form seeds the query text before the first getData call
        // below.
        activeDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)));

        //加载数据
        getData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Does nothing; the loading layout is switched by the retry listener and the result callbacks
     * instead.
     */
    @Override
    public void showLoading() {
    }

    /**
     * swipeRefresh is null once the view bindings are cleared, hence the check; the spinner is
     * only stopped when it is running.
     */
    @Override
    public void hideLoading() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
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

    }

    @Override
    public void activeListDone(List<ActiveContentBean> result) {
        // A null or empty result shows the empty page but leaves the adapter's previous rows in
        // place, since setNewData is skipped.
        if (result != null && result.size() != 0) {
            mAdapter.setNewData(result);
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    /**
     * Toggles the month calendar panel; selecting a day in it also hides it.
     */
    @OnClick({R.id.activeDate})
    public void onViewClicked() {
        if (monthLayout.getVisibility() == View.GONE)
            monthLayout.setVisibility(View.VISIBLE);
        else
            monthLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing until the presenter has been injected; the date text is sent exactly as
     * displayed and the two trailing numbers are passed as fixed values.
     */
    private void getData() {
        if (mPresenter != null)
            mPresenter.activeList(User.Instance().getStudentId(), activeDate.getText().toString(), 99, 1);
    }
}
