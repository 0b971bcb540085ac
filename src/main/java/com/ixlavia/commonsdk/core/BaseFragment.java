/*
 * Takes a fragment through injection, view creation, view binding and initData, then runs loadData
 * lazily. onVisible acts only when the view exists and the user-visible hint is true, whichever of
 * onActivityCreated and setUserVisibleHint comes last. Messages and the loading dialog are
 * forwarded to a hosting BaseActivity and are dropped under any other activity.
 */
package com.ixlavia.commonsdk.core;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.simple.eventbus.EventBus;

/**
 * 所有 Fragment 的基类: 注入组件, {@link #initView} 创建视图并绑定控件, {@link #initData} 初始化,
 * 第一次对用户可见时懒加载 {@link #loadData()}, 可见时设置沉浸式状态栏 {@link #initImmersionBar()}.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    @Nullable
    protected P mPresenter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside attachment.
     */
    protected Context mContext;
    private Unbinder mUnbinder;
    /**
     * True from onActivityCreated until onDestroyView. It makes a visibility hint that arrives
     * before the view exists do nothing.
     */
    private boolean mViewCreated;
    /**
     * Set once and never reset, so loadData runs once per fragment instance, even if the view is
     * recreated.
     */
    private boolean mLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, and matched by the unregister in onDestroy, not in onDestroyView.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The app component is reached through the activity, which is available here because
        // onAttach has already run.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before mViewCreated is set, so onVisible and loadData always come after
        // it.
        initData(savedInstanceState);
        mViewCreated = true;
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may be called before the view exists; onVisible ignores it then, and
        // onActivityCreated calls onVisible again.
        onVisible();
    }

    private void onVisible() {
        if (!mViewCreated || !getUserVisibleHint()) {
            return;
        }
        // Runs on every visible transition, not only the first, so the status bar is set each time
        // the page comes into view.
        initImmersionBar();
        if (!mLoaded) {
            mLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that later visibility changes do not reach a destroyed view.
        mViewCreated = false;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** 由宿主传入数据 */
    public abstract void setData(@Nullable Object data);

    /** 懒加载: 第一次对用户可见时调用 */
    protected abstract void loadData();

    /** 对用户可见时设置状态栏, 子类按需覆盖 */
    public void initImmersionBar() {
    }

    public boolean useEventBus() {
        return true;
    }

    private BaseActivity<?> host() {
        // Only a BaseActivity host gets the calls; any other activity, or a detached fragment,
        // gives null, and the call is skipped.
        return getActivity() instanceof BaseActivity ? (BaseActivity<?>) getActivity() : null;
    }

    public void disPlayGeneralMsg(String msg) {
        if (host() != null) host().disPlayGeneralMsg(msg);
    }

    public void disPlayFailMsg(String msg) {
        if (host() != null) host().disPlayFailMsg(msg);
    }

    public void disPlayLoading() {
        if (host() != null) host().disPlayLoading();
    }

    public void closeLoading() {
        if (host() != null) host().closeLoading();
    }
}
