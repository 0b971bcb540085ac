/*
 * Shows an activity screen with a swipe-to-refresh list of the user's own activities, a paged
 * banner of recent activities with a dot indicator, and a task label, all filled from one content
 * bean. initData wires the refresh, retry and item-click listeners and calls getData, which asks
 * the injected presenter to load content for the current user's IM id. The callbacks
 * loadActiveDone and showError then choose between the list, the empty layout and the loading
 * layout's content or error state. A login event on the "app/login" tag reloads the data, and
 * onResume reports this fragment to the shared ActiveBoxManager under a fixed tag.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerNewActiveComponent;
import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.bean.NewActiveContentBean;
import com.ixlavia.ouc.mvp.presenter.NewActivePresenter;
import com.ixlavia.ouc.mvp.ui.activity.ActiveActivity;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.adapter.ActiveBannerAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.NewActiveAdapter;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.IActiveBoxTag;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.rd.PageIndicatorView;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.Subscriber;

public class NewActiveFragment extends BaseFragment<NewActivePresenter> implements NewActiveContract.View, IActiveBoxTag {


    /**
     * The binding class fills these views after inflation and sets them to null on unbind, which
     * is why the later callbacks null-check most of them before use.
     */
    @BindView(R.id.customer_service)
    LinearLayout customerService;
    @BindView(R.id.stick_header)
    RelativeLayout stickHeader;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//轮播图
    @BindView(R.id.pageIndicator)
    PageIndicatorView pageIndicator;
    @BindView(R.id.bannerLayout)
    LinearLayout bannerLayout;
    @BindView(R.id.mTask)
    TextView mTask;
    @BindView(R.id.mDay)
    TextView mDay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.lookActiveBtn)
    TextView lookActiveBtn;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    /**
     * Created once in initData; each load in loadActiveDone replaces its whole data set rather
     * than appending.
     */
    private NewActiveAdapter mAdapter;
    /**
     * Application-wide image loader, handed to every banner page holder that setPages creates.
     */
    private ImageLoader mImageLoader;



    /**
     * Inflated layout kept across view re-creation so that initView can hand back the same tree
     * instead of inflating again.
     */
    private View mView;

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment with the shared manager on every resume, keyed by the tag from
        // getActiveBoxTag.
        ActiveBoxManager.getInstance().onResume(getActiveBoxTag(), this);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with this fragment as the view; inject fills mPresenter,
        // which getData needs before it can load anything.
        DaggerNewActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached layout is first detached from its old parent, because a View
        // can have only one parent and adding it to the new container would otherwise fail.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        // attachToRoot is false because the caller adds the returned view to the container itself.
        this.mView = inflater.inflate(R.layout.fragment_new_active, container, false);
        return mView;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first because it reads and changes the bound stickHeader's layout params.
        initStatusBarFill();
        swipeRefresh.setColorSchemeResources(R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry switches the loading layout back to its loading state before reloading, so the
        // error screen does not stay up while the request runs.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewActiveAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the activeDo child are handled; they open the detail screen with
                // the tapped row's ID and TYPE plus the current user's IM id.
                switch (view.getId()){
                    case R.id.activeDo:
                        ActiveDetailActivity.startActivity(getActivity(),mAdapter.getItem(position).getID(), User.Instance().getIMID(),mAdapter.getItem(position).getTYPE());
                        break;
                }
            }
        });
        // First load; later loads come from pull-to-refresh, retry, or a login event.
        getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only stops the pull-to-refresh spinner; the loading layout's state is set by
        // loadActiveDone and showError instead.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }



    @OnClick({R.id.customer_service, R.id.mDay, R.id.lookActiveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // lookActiveBtn has no break and falls through to mDay, so both views open
            // ActiveActivity.
            case R.id.lookActiveBtn://查看活动
            case R.id.mDay:
                ArmsUtils.startActivity(ActiveActivity.class);
                break;
            case R.id.customer_service:
                    // Chat needs the headmaster record: the bundle carries the teacher's IM id,
                    // chat type 1 and the nickname to the routed chat screen, and without the
                    // record only a message is shown.
                    if (User.Instance().getHeadmaster() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
                        bundle.putInt("chatType", 1);
                        bundle.putString("nickName", User.Instance().getHeadmaster().getNICKNAME());
                        ARouter.getInstance().build("/im/ChatActivity")
                                .with(bundle)
                                .navigation(getActivity());
                    } else {
                        disPlayGeneralMsg("暂无法跟老师聊天");
                    }
                break;
        }
    }

    @Override
    public void loadActiveDone(final NewActiveContentBean contentBean) {
        if (contentBean != null) {
            // The label shows a count only when MyActSize is non-empty and not "0": for example
            // "5" appends "(5)", "0" gives the plain label, and an empty or null value leaves the
            // text as it was.
            if (!TextUtils.isEmpty(contentBean.getMyActSize())){
                if ("0".equals(contentBean.getMyActSize())){
                    if (mTask!=null){
                        mTask.setText("我的任务");
                    }
                }else{
                    if (mTask!=null){
                        mTask.setText("我的任务("+contentBean.getMyActSize()+")");
                    }
                }
            }
            /*轮播图*/
            if (contentBean.getRecentAct() != null && contentBean.getRecentAct().size() != 0) {
                // One indicator dot per recent activity; onPageSelected below moves the
                // highlighted dot as pages change.
                if (pageIndicator != null){
                    pageIndicator.setCount(contentBean.getRecentAct().size());
                }

                if (convenientBanner != null) {
                    // Each load installs a new holder creator and list, so the banner always
                    // mirrors the latest bean's RecentAct.
                    convenientBanner.setPages(new CBViewHolderCreator() {
                        @Override
                        public ActiveBannerAdapter createHolder(View itemView) {
                            return new ActiveBannerAdapter(itemView, getActivity(), mImageLoader);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_active_banner;
                        }
                    }, contentBean.getRecentAct())
                            .setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // The click position indexes the same RecentAct list the
                                    // banner was given, which is why contentBean is final and
                                    // captured here.
                                    ActiveDetailActivity.startActivity(getActivity(),contentBean.getRecentAct().get(position).getID(), User.Instance().getIMID(),contentBean.getRecentAct().get(position).getTYPE());
                                }
                            })
                            .setOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                                }

                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    if (pageIndicator != null){
                                        pageIndicator.setSelection(position);
                                    }

                                }
                            });

                    // Pages turn automatically every 3000 ms only when there are at least two; a
                    // single banner stays still.
                    if (contentBean.getRecentAct().size() > 1) {
                        convenientBanner.startTurning(3000);
                    }
                }
                if (bannerLayout != null){
                    bannerLayout.setVisibility(View.VISIBLE);
                }

            } else {
                if (bannerLayout != null){
                    // With no recent activities the whole banner block is hidden, indicator
                    // included.
                    bannerLayout.setVisibility(View.GONE);
                }

            }



            if (contentBean.getMyAct()!= null && contentBean.getMyAct().size()!=0){
                // The list is replaced with MyAct when it has entries. If it is null or empty, the
                // adapter is cleared.
                mAdapter.setNewData(contentBean.getMyAct());
            }else{
                mAdapter.setNewData(null);
            }

            // Content counts as present if either list has entries; for example an empty MyAct
            // with two recent activities still shows the refresh layout with only the banner,
            // while both empty shows the empty layout. Both branches switch the loading layout to
            // content, so its error or loading state is cleared either way.
            if ((contentBean.getMyAct()!= null && contentBean.getMyAct().size()!=0) || (contentBean.getRecentAct() != null && contentBean.getRecentAct().size() != 0)){
                if (swipeRefresh != null){
                    swipeRefresh.setVisibility(View.VISIBLE);
                }

                if (emptyLayout != null){
                    emptyLayout.setVisibility(View.GONE);
                }

                if (loading != null){
                    loading.showContent();
                }
            }else{
                if (swipeRefresh != null){
                    swipeRefresh.setVisibility(View.GONE);
                }

                if (emptyLayout != null){
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                if (loading != null){
                    loading.showContent();
                }
            }




        }else{
            // A null bean is treated the same as a bean with no activities.
            if (swipeRefresh != null){
                swipeRefresh.setVisibility(View.GONE);
            }

            if (emptyLayout != null){
                emptyLayout.setVisibility(View.VISIBLE);
            }

            if (loading != null){
                loading.showContent();
            }
        }
    }

    @Override
    public void showError() {
        // The refresh layout is made visible and the empty layout hidden so that the loading
        // layout's error view, whose retry calls getData, is what the user sees.
        if (swipeRefresh != null){
            swipeRefresh.setVisibility(View.VISIBLE);
        }

        if (emptyLayout != null){
            emptyLayout.setVisibility(View.GONE);
        }
        if (loading != null){
            loading.showError();
        }
    }

    private void getData(){
        // Does nothing if injection has not set the presenter yet.
        if(mPresenter != null){
            mPresenter.loadActive(User.Instance().getIMID());
        }
    }

    //状态栏填充
    private void initStatusBarFill(){
        // The sticky header gets a top margin equal to the status bar height so it sits below the
        // bar; the cast requires its parent to be a LinearLayout.
        int statusHeight = StatusBarUtils.getStatusBarHeight(mContext);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stickHeader.getLayoutParams();
        params.topMargin = statusHeight;

        stickHeader.setLayoutParams(params);
    }

    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        // The loading state is shown before the checks, so for a logged-out user or a missing IM
        // id it stays on loading and no request is made.
        if (loading != null){
            loading.showLoading();
        }

        if (User.Instance().isUnLogin()) {
            return;
        }
        if (User.Instance().getIMID() == null){
            return;
        }
        getData();
    }


    @Override
    public String getActiveBoxTag() {
        // Fixed tag under which onResume registers this fragment with ActiveBoxManager.
        return "3";
    }

    @Override
    public Fragment getActiveFragment() {
        return this;
    }

    @Override
    public boolean useEventBus() {
        // Opts into the event bus that the Subscriber method above relies on to receive login
        // events.
        return true;
    }
}
