/*
 * Confirms a textbook purchase for one term. The books arrive as a parcelable list in the intent,
 * and their count and summed price are shown. The delivery address is fetched from the presenter
 * when the page opens and again every time it restarts. Submitting joins the book ids into one
 * comma-separated string and hands it, with the term id and the confirm flag, to the presenter.
 * showAddress stores the latest address, and submitOrderSuccess posts the tagged
 * LearnTextBookOrderEvent and closes the page.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.LearnServiceConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnTextBookFirmOrderComponent;
import com.ixlavia.learnservice.di.module.LearnTextBookFirmOrderModule;
import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextBookFirmOrderPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnTextBookOrderEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * @描述 购买教材 - 确认订单: 所购教材、合计、收货地址, 提交后回到"我的订单"
 */
public class LearnTextBookFirmOrderActivity extends BaseActivity<LearnTextBookFirmOrderPresenter>
        implements LearnTextBookFirmOrderContract.View {
    /**
     * Keys shared by startActivity and initData. Because the textbook list is sent with
     * putParcelableArrayList, LearnTextbookBean must be Parcelable.
     */
    public static final String EXTRA_TERM_ID = "termId";
    public static final String EXTRA_IS_CONFIRM = "isConfirm";
    public static final String EXTRA_TEXTBOOKS = "textbooks";

    private TextView mAddressName;
    private TextView mAddressDetail;
    private TextView mTotalPrice;
    private Button mSubmitBtn;

    private String mTermId;
    /** true: 确认学校已生成的订单 (全部教材); false: 购买所选教材 */
    private boolean mIsConfirm;
    /**
     * Never null after initData. A missing extra becomes an empty list, which submit then rejects.
     */
    private ArrayList<LearnTextbookBean> mBooks;
    /**
     * The last address given to showAddress. Null means none has loaded yet or none is on file,
     * and it blocks submit.
     */
    private LearnAddressBean.AddressBean mAddress;

    /**
     * @param isConfirm true 时确认学校已生成的订单, false 时购买所选的教材
     */
    public static void startActivity(Context context, String termId, boolean isConfirm, ArrayList<LearnTextbookBean> books) {
        Intent intent = new Intent(context, LearnTextBookFirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TERM_ID, termId);
        bundle.putBoolean(EXTRA_IS_CONFIRM, isConfirm);
        bundle.putParcelableArrayList(EXTRA_TEXTBOOKS, books);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLearnTextBookFirmOrderComponent.builder()
                .appComponent(appComponent)
                .learnTextBookFirmOrderModule(new LearnTextBookFirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.learn_activity_textbook_firm_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            mTermId = getIntent().getExtras().getString(EXTRA_TERM_ID);
            // A missing flag reads as false, which means buying the chosen books.
            mIsConfirm = getIntent().getExtras().getBoolean(EXTRA_IS_CONFIRM);
            mBooks = getIntent().getExtras().getParcelableArrayList(EXTRA_TEXTBOOKS);
        }
        if (mBooks == null) {
            mBooks = new ArrayList<>();
        }

        CommonTitleBar titleBar = findViewById(R.id.learnFirmOrderTitleBar);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mAddressName = findViewById(R.id.learnAddressName);
        mAddressDetail = findViewById(R.id.learnAddressDetail);
        mTotalPrice = findViewById(R.id.learnTotalPrice);
        mSubmitBtn = findViewById(R.id.learnSubmitOrder);

        RecyclerView recyclerView = findViewById(R.id.learnFirmOrderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        LearnTextBookAdapter adapter = new LearnTextBookAdapter(this);
        recyclerView.setAdapter(adapter);
        // Choice mode is never switched on here, so the list is for display only.
        adapter.setNewData(mBooks);

        // The count and total are computed once from the intent's books. For example, 3 books
        // priced 12.50, 8 and no price show 共3本  合计：￥20.50.
        mTotalPrice.setText("共" + mBooks.size() + "本  合计：￥" + totalPrice());
        // Only the label depends on mIsConfirm. The same submit path runs in both cases, and the
        // flag is passed on to the presenter.
        mSubmitBtn.setText(mIsConfirm ? "确认订单" : "提交订单");
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // 收货地址点击: 去地址管理
        findViewById(R.id.learnAddressLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddress();
            }
        });

        loadAddress();
    }

    /**
     * onRestart runs on every return from a stopped state, not only from the address page, so the
     * address is queried again each time.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 从地址管理回来时刷新地址
        loadAddress();
    }

    private void loadAddress() {
        if (mPresenter != null) {
            // The address is always fetched for the fixed LEARN_STUDENT_ID, not for an id from the
            // intent.
            mPresenter.queryDeliveryAddress(LearnServiceConstants.LEARN_STUDENT_ID);
        }
    }

    /**
     * 教材价格合计 (按分累加, 无价格的按 0)
     */
    private String totalPrice() {
        // Summing in BigDecimal avoids binary rounding. For example, prices 12.5, empty, x and
        // 3.333 give 12.5 + 3.333 = 15.833, which shows as 15.83 after rounding HALF_UP to two
        // places.
        BigDecimal sum = BigDecimal.ZERO;
        for (LearnTextbookBean bean : mBooks) {
            if (!TextUtils.isEmpty(bean.getPrice())) {
                // A price that is not a number is skipped like an empty one, instead of failing
                // the whole total.
                try {
                    sum = sum.add(new BigDecimal(bean.getPrice()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 没有教材或没有收货地址时不能下单
     */
    private void submit() {
        // Checks run in this order: no books first, then no address. A missing address also opens
        // the address page.
        if (mBooks.isEmpty()) {
            disPlayGeneralMsg("请先选择需要购买的课本");
            return;
        }
        if (mAddress == null) {
            disPlayGeneralMsg("请先填写收货地址");
            goAddress();
            return;
        }
        // Ids are joined with commas in list order; for example, books with ids 7 and 9 give 7,9.
        StringBuilder ids = new StringBuilder();
        for (LearnTextbookBean bean : mBooks) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getTextbookId());
        }
        if (mPresenter != null) {
            mPresenter.submitTextbookOrder(LearnServiceConstants.LEARN_STUDENT_ID, mTermId, ids.toString(), mIsConfirm);
        }
    }

    /**
     * Opens the address page by route path, with the student id under USER_ID. Any change made
     * there reaches this page only through the reload in onRestart.
     */
    private void goAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", LearnServiceConstants.LEARN_STUDENT_ID);
        ARouter.getInstance().build("/learn/LearnAddressActivity").with(bundle).navigation(this);
    }

    @Override
    public void showAddress(LearnAddressBean.AddressBean address) {
        mAddress = address;
        if (address == null) {
            mAddressName.setText("暂无收货地址");
            mAddressDetail.setText("请先填写收货地址");
        } else {
            mAddressName.setText(address.getReceiver() + "  " + address.getMobile());
            mAddressDetail.setText(address.getAddress());
        }
    }

    @Override
    public void submitOrderSuccess() {
        disPlayGeneralMsg("下单成功");
        // The tag must match the subscriber's tag exactly. Posting works without registering this
        // activity, so useEventBus can stay false.
        EventBus.getDefault().post(new LearnTextBookOrderEvent(), "learnService/to_my_textbook_order_list");
        finish();
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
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
