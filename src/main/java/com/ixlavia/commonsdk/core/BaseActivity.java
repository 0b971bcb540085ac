/*
 * Sets up each screen in a fixed order: it registers with EventBus, lets the subclass inject its
 * component (which fills mPresenter), inflates the layout returned by initView and binds the
 * views, then runs initData. onDestroy undoes these steps and dismisses the shared loading dialog.
 */
package com.ixlavia.commonsdk.core;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.simple.eventbus.EventBus;

/**
 * 所有 Activity 的基类: 先注入组件, 再 {@link #initView} 给出布局并绑定控件, 最后 {@link #initData}.
 * 销毁时解绑控件、销毁 Presenter、注销 EventBus.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    /**
     * Filled by the component in setupActivityComponent; it stays null for a screen without a
     * presenter.
     */
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering comes before initView and initData, so the subscriber is already live while
        // the screen sets itself up.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Injection runs before the layout and initData, so both can use mPresenter.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // For 0, nothing is bound and mUnbinder stays null.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the window.
        closeLoading();
        // Unbinder.EMPTY is ButterKnife's no-op result for a class without bindings, so only a
        // real binder is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        // useEventBus must return the same value here as in onCreate, or registering and
        // unregistering will not match.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** 返回布局 id, 返回 0 时不设置布局 */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean useEventBus() {
        return true;
    }

    /** 是否使用 Fragment (注册 Fragment 生命周期) */
    public boolean useFragment() {
        return true;
    }

    /** 是否支持滑动返回 */
    public boolean useSwipeBack() {
        return true;
    }

    /** 开关滑动返回 (本宿主上没有滑动返回手势, 无事可做) */
    public void setSwipeBackEnable(boolean enable) {
    }

    public void disPlayGeneralMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void disPlaySuccessMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void disPlayFailMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void disPlayLoading() {
        disPlayLoading("加载中...");
    }

    public void disPlayLoading(String msg) {
        // No dialog is shown for a finishing activity, whose window is going away.
        if (isFinishing()) {
            return;
        }
        if (mLoading == null) {
            // One dialog is reused for every loading call. The user cannot cancel it, so
            // closeLoading has to dismiss it.
            mLoading = new ProgressDialog(this);
            mLoading.setCancelable(false);
        }
        mLoading.setMessage(msg);
        mLoading.show();
    }

    public void closeLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }
}
