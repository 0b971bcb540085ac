/*
 * Shows chat records for one group and letter id in a vertical list, optionally filtered by
 * keyword. startActivity packs the three strings into the intent. initData reads them back, wires
 * the title bar, LoadingLayout and adapter, and then asks the presenter for records. The presenter
 * answers through getChatRecordsDone, showError and showMessage, which move the LoadingLayout
 * between its content, empty and error pages; this view's own showLoading and hideLoading do
 * nothing.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.di.component.DaggerIMChatRecordComponent;
import com.ixlavia.im.di.module.IMChatRecordModule;
import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.bean.ImChatRecordBean;
import com.ixlavia.im.mvp.presenter.IMChatRecordPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMChatRecordAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * 聊天记录: 选中的老师 (letterId) 在班级群 (groupId) 里的聊天记录, 可按关键字 (keyword) 筛选.
 */
public class IMChatRecordActivity extends BaseActivity<IMChatRecordPresenter> implements IMChatRecordContract.View {

    /**
     * startActivity and initData share these keys; if they did not match, the value would arrive
     * as null.
     */
    public static final String EXTRA_IM_GROUP_ID = "groupId";
    public static final String EXTRA_IM_LETTER_ID = "letterId";
    public static final String EXTRA_KEYWORD = "keyword";

    private LoadingLayout mLoading;
    private IMChatRecordAdapter mAdapter;

    private String groupId;
    private String letterId;
    private String keyword;

    /**
     * Any of the three strings may be null; they are passed unchanged to the presenter's request.
     */
    public static void startActivity(Context mContext, String groupId, String letterId, String keyword) {
        Intent intent = new Intent(mContext, IMChatRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IM_GROUP_ID, groupId);
        bundle.putString(EXTRA_IM_LETTER_ID, letterId);
        bundle.putString(EXTRA_KEYWORD, keyword);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Injection fills mPresenter; until it has run, getData skips the request without any notice.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIMChatRecordComponent
                .builder()
                .appComponent(appComponent)
                .iMChatRecordModule(new IMChatRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.im_activity_chat_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, the three fields stay null and the request is still sent with nulls.
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getString(EXTRA_IM_GROUP_ID);
            letterId = getIntent().getExtras().getString(EXTRA_IM_LETTER_ID);
            keyword = getIntent().getExtras().getString(EXTRA_KEYWORD);
        }

        CommonTitleBar titleBar = findViewById(R.id.imChatRecordTitleBar);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        mLoading = findViewById(R.id.imChatRecordLoading);
        // The retry button shows the loading page and repeats the request with the same three
        // values.
        mLoading.setErrorText(getResources().getString(R.string.api_error));
        mLoading.setRetryText(getResources().getString(R.string.error_text));
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                getData();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.imChatRecordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new IMChatRecordAdapter();
        recyclerView.setAdapter(mAdapter);

        // The first load starts only after mAdapter exists, because getChatRecordsDone writes into
        // it.
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getChatRecords(groupId, letterId, keyword);
        }
    }

    @Override
    public void getChatRecordsDone(List<ImChatRecordBean> list) {
        // Null and empty answers both show the empty page and leave whatever rows the adapter held
        // before.
        if (list == null || list.isEmpty()) {
            mLoading.showEmpty();
        } else {
            // setNewData replaces the whole list instead of appending, so each answer shows only
            // the latest records.
            mAdapter.setNewData(list);
            mLoading.showContent();
        }
    }

    @Override
    public void showError() {
        mLoading.showError();
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Does nothing; an intent passed here is dropped.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * No-op, so loading feedback on this screen comes only from the LoadingLayout.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
