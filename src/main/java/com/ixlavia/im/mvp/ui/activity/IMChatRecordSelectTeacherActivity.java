/*
 * Shows the teachers and administrators of one IM group and opens a member's chat record when one
 * is tapped. initData reads the group id and wires the title bar, the retry action and the list,
 * then getData resets paging and asks the presenter for page 1. The presenter answers through
 * getGroupMembersDone, which keeps only members whose letterId starts with T or Z and asks for the
 * next page while pages come back full; after the last page it fills the adapter and the count
 * hint. mPage and mTeachers carry the paging state between these callbacks, and showError switches
 * the loading layout to its retry view.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.di.component.DaggerIMChatRecordSelectTeacherComponent;
import com.ixlavia.im.di.module.IMChatRecordSelectTeacherModule;
import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.ixlavia.im.mvp.presenter.IMChatRecordSelectTeacherPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMChatRecordSelectTeahcerAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IMChatRecordSelectTeacherActivity extends BaseActivity<IMChatRecordSelectTeacherPresenter> implements IMChatRecordSelectTeacherContract.View {

    /**
     * Key of the group id extra that startActivity writes and initData reads.
     */
    public static final String EXTRA_IM_GROUP_ID = "groupId";

    @BindView(R2.id.mLoading)
    LoadingLayout mLoading;

    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.mTxtHint)
    TextView mTxtHint;

    private IMChatRecordSelectTeahcerAdapter mAdapter;

    private String groupId;

    /**
     * Page size sent with each request; a page that returns at least this many members is taken as
     * full, so another page is fetched.
     */
    private static final int PAGE_SIZE=10;

    /**
     * 1-based number of the page in flight, reset by getData and advanced in getGroupMembersDone.
     */
    private int mPage;

    /**
     * Filtered members gathered across all pages of the current load; it is cleared at the start
     * of each load so a retry does not duplicate entries.
     */
    private List<ImMemberBean> mTeachers=new ArrayList<>();


    /**
     * Packs the group id as the only extra; a null groupId is stored and read back as null.
     */
    public static void startActivity(Context mContext,String groupId){
        Intent intent=new Intent(mContext,IMChatRecordSelectTeacherActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(EXTRA_IM_GROUP_ID,groupId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the Dagger component with a module that holds this view and injects this
        // activity's fields, including the presenter that getData needs.
        DaggerIMChatRecordSelectTeacherComponent
                .builder()
                .appComponent(appComponent)
                .iMChatRecordSelectTeacherModule(new IMChatRecordSelectTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.im_activity_imchat_record_select_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // With no extras, groupId stays null and is passed on as null to the presenter and to the
        // chat record screen.
        if(getIntent().getExtras()!=null){
            groupId=getIntent().getExtras().getString(EXTRA_IM_GROUP_ID);
        }

        //titlebar，左侧按钮关闭页面
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        //加载布局以及点击回调
        mLoading.setErrorText(getResources().getString(R.string.api_error));
        mLoading.setRetryText(getResources().getString(R.string.error_text));
        // Retry shows the spinner again and restarts the whole load from page 1.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                getData();
            }
        });

        // The image loader comes from the app component and is handed to the adapter.
        final ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter=new IMChatRecordSelectTeahcerAdapter(this,mImageLoader);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the chat record of this group for the tapped member's letterId, with an
                // empty string as the last argument.
                IMChatRecordActivity.startActivity(IMChatRecordSelectTeacherActivity.this,groupId,((ImMemberBean)mAdapter.getItem(position)).getLetterId(),"");
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        getData();
    }

    private void getData(){
        // Without a presenter no request is sent, and the screen stays in whatever state it is in.
        if(mPresenter!=null){
            // Pages of 10 are requested from page 1 until a short page arrives, and the T/Z
            // filter runs over every page.
            mPage=1;
            mTeachers.clear();
            mPresenter.getGroupMembers(groupId,mPage,PAGE_SIZE,null);
        }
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /******************************** 业务逻辑 ********************************/
    @Override
    public void getGroupMembersDone(ImGroupMembersBean imGroupMembersBean) {
        // A null result skips the list update but still switches to the content view.
        if(imGroupMembersBean!=null){
            List<ImMemberBean> pageList=imGroupMembersBean.getUserPictureMessageList();
            mTeachers.addAll(filterData(pageList));
            // A page of exactly PAGE_SIZE counts as full. For example, 23 members arrive in three
            // requests (10, 10, 3), while exactly 20 need a third request that returns an empty
            // page before the list is shown. The early return keeps the current view until the
            // last page arrives.
            if(pageList.size()>=PAGE_SIZE&&mPresenter!=null){
                mPage++;
                mPresenter.getGroupMembers(groupId,mPage,PAGE_SIZE,null);
                return;
            }
            // The adapter gets its own copy, so clearing mTeachers on the next load does not empty
            // the list on screen.
            List<ImMemberBean> members=new ArrayList<>(mTeachers);
            mAdapter.setNewData(members);
            // The count is taken after filtering. For example, if 3 of all returned members pass
            // the filter, the hint shows "（3人）".
            mTxtHint.setText("班主任、管理员（"+members.size()+"人）");
        }

        mLoading.showContent();
    }

    /**
     * 过滤出 LetterId 以 T 或 Z 开头的成员
     * */
    private List<ImMemberBean> filterData(List<ImMemberBean> list){
        List<ImMemberBean> memberBeans=new ArrayList<>();

        for(ImMemberBean bean:list){
            // Only the first character is compared, and the check is case-sensitive, so each
            // letterId must be non-null and at least one character long, and an id such as "t01"
            // is dropped.
            if(bean.getLetterId().substring(0,1).equals("T")||bean.getLetterId().substring(0,1).equals("Z")){
                memberBeans.add(bean);
            }
        }
        return memberBeans;
    }

    /**
     * Called when a request fails; mTeachers may still hold earlier pages, which the next getData
     * clears.
     */
    @Override
    public void showError() {
        mLoading.showError();
    }


}
