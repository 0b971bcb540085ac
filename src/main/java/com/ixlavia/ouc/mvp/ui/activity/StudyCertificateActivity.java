/*
 * Lists teaching-plan entries fetched by student id and teaching-plan id, with pull-to-refresh, a
 * retryable error state and an empty state. Tapping a row's show_certificate view calls
 * showCertificate(TeachPlanBean). That method needs certificate status "2" and a non-empty
 * grantId, then uses certificates cached by grantId or asks the presenter for them.
 * onGetStudyCertificateSuccess stores the reply in the cache and passes it to
 * showCertificate(List). That method collects the image URLs and opens ImagePagerActivity on the
 * first one.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerStudyCertificateComponent;
import com.ixlavia.ouc.mvp.contract.StudyCertificateContract;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanBean;
import com.ixlavia.ouc.mvp.presenter.StudyCertificatePresenter;
import com.ixlavia.ouc.mvp.ui.adapter.StudyCertificateAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCertificateActivity extends BaseActivity<StudyCertificatePresenter>
        implements StudyCertificateContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private StudyCertificateAdapter mAdapter;
    /**
     * Keyed by grantId and kept for the activity's lifetime; refresh and retry do not clear it. A
     * cached empty list makes later taps for that grant return with no message.
     */
    private Map<String, List<StudyCertificateBean>> mCertificateCache = new HashMap<>();

    private String mStudentId;
    private String mTeachPlanId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_certificate;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyCertificateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both ids are read only when extras exist; otherwise they stay null and are passed to the
        // presenter as null.
        if (getIntent().getExtras() != null) {
            mTeachPlanId = getIntent().getExtras().getString("teachId");
            mStudentId = User.Instance().getUserBean().getStudentId();
        }

        titleBar.getCenterTextView().setText("学习凭证");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2：左侧按钮
                if (action == 2) {
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                // Retry empties the list before reloading, so stale rows are not shown beside new
                // ones.
                mAdapter.clearAll();
                getData();
            }
        });

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(dividerLine);
        mAdapter = new StudyCertificateAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the show_certificate view open certificates; other child clicks are
                // ignored.
                if (view.getId() == R.id.show_certificate) {
                    showCertificate(mAdapter.getItem(position));
                }
            }
        });

        getData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadSuccess(List<TeachPlanBean> list) {
        // The refresh spinner is stopped on success here and on failure below, so a
        // pull-to-refresh always ends.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // A null or empty reply shows the empty state and leaves the adapter's old rows in place
        // behind it.
        if (list == null || list.size() == 0) {
            loading.showEmpty();
        } else {
            mAdapter.setNewData(list);
            loading.showContent();
        }
    }

    @Override
    public void onLoadFailure() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loading.showError();
    }

    @Override
    public void onGetStudyCertificateSuccess(String grantId, List<StudyCertificateBean> beans) {
        // Cached first, so a later tap on any row with the same grantId opens the images without a
        // new request.
        mCertificateCache.put(grantId, beans);
        showCertificate(beans);
    }

    @Override
    public void onGetStudyCertificateFailure() {
        // Nothing is cached on failure, so the next tap on the row asks the presenter again.
        disPlayGeneralMsg("操作失败，请稍后重试");
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Used for the first load, for retry and for pull-to-refresh, always with the ids read in
     * initData.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.getTeachPlanById(mStudentId, mTeachPlanId);
        }
    }

    private void showCertificate(TeachPlanBean bean) {
        if (bean == null) return;

        // The comparison is null-safe: a status of "1" or null shows the "no certificate yet"
        // message and stops.
        if (!"2".equals(bean.getCertificateStatus())) {
            disPlayGeneralMsg("暂无凭证");
            return;
        }

        String grantId = bean.getGrantId();
        if (TextUtils.isEmpty(grantId)) {
            disPlayGeneralMsg("暂无凭证");
            return;
        }

        // On a cache hit the list overload runs at once; on a miss the result arrives later
        // through onGetStudyCertificateSuccess.
        if (mCertificateCache.containsKey(grantId)) {
            showCertificate(mCertificateCache.get(grantId));
        } else {
            if (mPresenter != null) {
                mPresenter.getStudyCertificateById(mStudentId, grantId);
            }
        }
    }

    private void showCertificate(List<StudyCertificateBean> beans) {
        // A null or empty list returns silently, unlike the empty-URL case below, which shows a
        // message.
        if (beans == null || beans.isEmpty()) return;

        ArrayList<String> urls = new ArrayList<>();
        for (StudyCertificateBean bean : beans) {
            // Null beans and beans without an image are skipped; for example, three beans with one
            // blank image give two URLs.
            if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                urls.add(bean.getImage());
            }
        }

        if (urls.isEmpty()) {
            disPlayGeneralMsg("暂无凭证");
            return;
        }

        Intent intent = new Intent(this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        // The URLs go under extra_images with extra_position 0, so the pager opens on the first
        // image.
        bundle.putStringArrayList("extra_images", urls);
        bundle.putInt("extra_position", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
