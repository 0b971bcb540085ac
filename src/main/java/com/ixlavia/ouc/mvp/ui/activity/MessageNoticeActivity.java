/*
 * Shows a message list that holds a single study-notice entry and opens the study-notice screen
 * when that entry is tapped. setupActivityComponent injects the presenter through Dagger. initView
 * supplies the layout, and the public initData wires the title bar's back action and the list
 * layout before the private initData builds the adapter and its click handler. The loading, launch
 * and message callbacks from the view contract are mostly empty; only showMessage and killMyself
 * do anything.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerMessageNoticeComponent;
import com.ixlavia.ouc.di.module.MessageNoticeModule;
import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.ixlavia.ouc.mvp.model.bean.MessageNoticeBean;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter;
import com.ixlavia.ouc.mvp.ui.adapter.MessageNoticeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements MessageNoticeContract.View{

    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MessageNoticeAdapter mMessageNoticeAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Combines the app-wide component with a module that receives this activity as the view,
        // and then inject fills the presenter field.
        DaggerMessageNoticeComponent
                .builder()
                .appComponent(appComponent)
                .messageNoticeModule(new MessageNoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left (back) button
                if(action == 2){
                    finish();
                }
            }
        });

        // A RecyclerView lays out no rows until it has a layout manager, so a vertical linear one
        // is set here before any adapter is attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This is the private no-argument overload, not a recursive call to the Bundle version.
        initData();
    }

    private void initData() {
        List<MessageNoticeBean> data = new ArrayList<>();
        // The list always starts with exactly one entry, of type STUDY_NOTICE, so only that branch
        // of the click handler can fire.
        data.add(new MessageNoticeBean(R.mipmap.notice, getResources().getString(R.string.message_study_notice), MessageNoticeBean.STUDY_NOTICE));
        mMessageNoticeAdapter = new MessageNoticeAdapter(data);
        mRecyclerView.setAdapter(mMessageNoticeAdapter);
        mMessageNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type is read from the adapter's own data list, so it follows whatever that
                // list holds at click time.
                int type = mMessageNoticeAdapter.getData().get(position).getType();
                if(type == MessageNoticeBean.STUDY_NOTICE){
                    Bundle bundle = new Bundle();
                    // The student id is read from the User singleton when the item is clicked, not
                    // when the list is built.
                    bundle.putString("USER_ID", User.Instance().getUserBean().getStudentId());
                    ARouter.getInstance().build("/learn/StudyNoticeActivity").with(bundle).navigation(MessageNoticeActivity.this);
                }
            }
        });
    }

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
