/*
 * Shows one term's textbook purchase screen, driven by a LearnTextbookTermBean that newInstance
 * stores in the fragment arguments. initData reads the bean back and picks a layout from its
 * status string: an empty layout, a buy-deadline layout, or the header, the book list and a button
 * row. The button row is inflated from one of three ViewStubs. Button clicks either open
 * LearnTextBookFirmOrderActivity with the term id and a list of books, or post an EventBus event
 * tagged for the textbook order list.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnTextbookComponent;
import com.ixlavia.learnservice.di.module.LearnTextbookModule;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnTextBookOrderEvent;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @描述 购买教材对应学期Fragment
 */

public class LearnTextbookFragment extends BaseFragment<LearnTextbookPresenter>
        implements LearnTextbookContract.View {
    @BindView(R2.id.emptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R2.id.timeOutLayout)
    LinearLayout timeOutLayout;
    @BindView(R2.id.txtTimeOut)
    TextView txtTimeOut;
    @BindView(R2.id.termName)
    TextView mTermName;
    @BindView(R2.id.bookTotalNum)
    TextView mBookTotalNum;
    @BindView(R2.id.bookTime)
    TextView mBookTime;
    @BindView(R2.id.headerLayout)
    LinearLayout mHeaderLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.stubBtn)
    ViewStub mStubBtn;
    @BindView(R2.id.stubTwoBtn)
    ViewStub mStubTwoBtn;
    @BindView(R2.id.stubOneBtn)
    ViewStub mStubOneBtn;
    @BindView(R2.id.viewLayout)
    RelativeLayout mViewLayout;
    /**
     * Bundle key under which newInstance stores the term bean and initData reads it back.
     */
    public static final String EXTRA_LEARN_TEXTBOOK_TERM = "learn_textbook_term";
    /**
     * Root view kept across initView calls, so later calls return the same inflated layout,
     * including any stubs already inflated.
     */
    private View mView;
    /**
     * Created in initData only after the early returns for a missing bean, an empty status, status
     * "0" and status "4"; it stays null in those cases.
     */
    private LearnTextBookAdapter mAdapter;

    /**
     * Passes the bean through the arguments Bundle, which the fragment framework restores when it
     * re-creates the fragment.
     */
    public static LearnTextbookFragment newInstance(LearnTextbookTermBean bean) {
        LearnTextbookFragment fragment = new LearnTextbookFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_LEARN_TEXTBOOK_TERM,bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLearnTextbookComponent.builder()
                .appComponent(appComponent)
                .learnTextbookModule(new LearnTextbookModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view may still be attached to its old container, and Android throws if a view
        // that already has a parent is added again, so it is detached first.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.learn_fragment_learn_textbook, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null bean or an empty status returns here, leaving the layout exactly as inflated.
        final LearnTextbookTermBean bean = getArguments().getParcelable(EXTRA_LEARN_TEXTBOOK_TERM);
        if (bean == null || TextUtils.isEmpty(bean.getStatus())){
            return;
        }
        // Status "0" shows only the empty layout and hides the header; no adapter or buttons are
        // set up.
        if (bean.getStatus().equals("0")){
            //暂无数据
            mEmptyLayout.setVisibility(View.VISIBLE);
            mHeaderLayout.setVisibility(View.GONE);
            return;
        }
        // Status "4" shows the deadline layout with the buy-end date after the prefix label, and
        // hides the header.
        if (bean.getStatus().equals("4")){
            timeOutLayout.setVisibility(View.VISIBLE);
            txtTimeOut.setText("购买教材截至时间："+bean.getBuyCourseEndDate());
            mHeaderLayout.setVisibility(View.GONE);
            return;
        }
        // Each header text is set only when its value is non-empty. For example, a total of "3"
        // becomes "(共3本)".
        if (!TextUtils.isEmpty(bean.getTermName())){
            mTermName.setText(bean.getTermName());
        }
        if (!TextUtils.isEmpty(bean.getTotalNumber())){
            mBookTotalNum.setText("(共"+bean.getTotalNumber()+"本)");
        }
        if (!TextUtils.isEmpty(bean.getBuyCourseEndDate())){
            mBookTime.setText("教材购买截止时间："+bean.getBuyCourseEndDate());
        }
        mAdapter = new LearnTextBookAdapter(getContext());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The empty view appears whenever the adapter holds no items, which is the case when the
        // bean has no textbooks, because setNewData is then skipped.
        View emptyView = View.inflate(getContext(), R.layout.learn_empty_icom_view, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        if (bean.getTextbooks() != null && bean.getTextbooks().size() != 0){
            mAdapter.setNewData(bean.getTextbooks());
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position goes to showChoice; whether choices are visible depends on
                // the isShowChoice calls made for statuses "1" and "3".
                mAdapter.showChoice(position);
            }
        });
        // Status "1" turns selection on and inflates one "立即购买" button; the button requires at
        // least one chosen book before it opens the order screen with false as the third argument.
        if (bean.getStatus().equals("1")){
            //可购买
            if (mStubOneBtn.getParent() == null){
                return;
            }
            if (mAdapter!=null) {
                mAdapter.isShowChoice(true);
            }
            View oneBtnView = mStubOneBtn.inflate();
            Button oneBtn = oneBtnView.findViewById(R.id.oneBtn);
            oneBtn.setText("立即购买");
            oneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter != null) {
                        List<LearnTextbookBean> list = mAdapter.getChoiceBook();
                        if (list == null || list.size() == 0) {
                            Toast.makeText(getActivity(), "请先选择需要购买的课本", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LearnTextBookFirmOrderActivity.startActivity(getContext(), bean.getTermId(), false, (ArrayList<LearnTextbookBean>)list);
                    }
                }
            });
        }else {
            // Status "2" inflates one "确认订单" button that opens the order screen with true and
            // every textbook of the term, with no selection step.
            if (bean.getStatus().equals("2")){
                if (mStubOneBtn.getParent() == null){
                    return;
                }
                View oneBtnView = mStubOneBtn.inflate();
                Button oneBtn = oneBtnView.findViewById(R.id.oneBtn);
                oneBtn.setText("确认订单");
                oneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LearnTextBookFirmOrderActivity.startActivity(getContext(), bean.getTermId(), true, (ArrayList<LearnTextbookBean>)bean.getTextbooks());
                    }
                });
            }else {
                // Status "3": if haveNeedBuy returns true, a two-button row with switchable modes
                // is inflated; otherwise a single button that only opens the order list is
                // inflated.
                if (bean.getStatus().equals("3")){
                    //已购买：某些书本已购买/全部已购买
                    if (mAdapter.haveNeedBuy()) {//有没有购买的书
                        if (mStubTwoBtn.getParent() == null){
                            return;
                        }
                        View twoBtnView = mStubTwoBtn.inflate();
                        // btnOne's action depends on its current label, and btnTwo's listener
                        // rewrites that label, so the label text serves as the mode state.
                        final Button btnOne = twoBtnView.findViewById(R.id.btnOne);
                        btnOne.setText("已购买，查看订单");
                        btnOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (btnOne.getText().equals("已购买，查看订单")) {
                                    // Posted under the tag
                                    // "learnService/to_my_textbook_order_list"; a subscriber
                                    // registered for that tag handles the move to the order list.
                                    EventBus.getDefault().post(new LearnTextBookOrderEvent(), "learnService/to_my_textbook_order_list");
                                } else if (btnOne.getText().equals("确认购买")) {//跳转到确认订单界面
                                    if (mAdapter != null) {
                                        List<LearnTextbookBean> list = mAdapter.getChoiceBook();
                                        if (list == null || list.size() == 0) {
                                            Toast.makeText(getActivity(), "请先选择需要购买的课本", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        LearnTextBookFirmOrderActivity.startActivity(getContext(), bean.getTermId(), false, (ArrayList<LearnTextbookBean>) list);
                                    }
                                }
                            }
                        });
                        final Button btnTwo = twoBtnView.findViewById(R.id.btnTwo);
                        btnTwo.setText("再次购买");
                        btnTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first click turns selection on and relabels the buttons to
                                // "确认购买" and "返回". Clicking "返回" turns selection off and restores
                                // both labels, so the two labels always change together.
                                if (btnTwo.getText().equals("再次购买")) {//有选框
                                    if (mAdapter != null) {
                                        mAdapter.isShowChoice(true);
                                    }
                                    btnOne.setText("确认购买");
                                    btnTwo.setText("返回");
                                } else if (btnTwo.getText().equals("返回")) {//无选框
                                    if (mAdapter != null) {
                                        mAdapter.isShowChoice(false);
                                    }
                                    btnOne.setText("已购买，查看订单");
                                    btnTwo.setText("再次购买");
                                }
                            }
                        });
                    }else {
                        // The single-button row from mStubBtn is used when haveNeedBuy returns
                        // false.
                        if (mStubBtn.getParent() == null){
                            return;
                        }
                        View oneBtnView = mStubBtn.inflate();
                        final Button btnThree = oneBtnView.findViewById(R.id.btnThree);
                        btnThree.setText("已购买，查看订单");
                        btnThree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing else changes btnThree's label, so every click posts the
                                // order-list event.
                                if (btnThree.getText().equals("已购买，查看订单")) {
                                    EventBus.getDefault().post(new LearnTextBookOrderEvent(), "learnService/to_my_textbook_order_list");
                                }
                            }
                        });
                    }
                }
            }
        }
    }



    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showMessage(String message) {
        // Shown through the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
