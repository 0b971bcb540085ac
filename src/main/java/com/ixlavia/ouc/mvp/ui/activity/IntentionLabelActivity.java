/*
 * Shows the intention-label questions in a list and saves the user's chosen tags to the disk
 * cache. initData sets up the loading layout and adapter, then asks the presenter for labels. The
 * reply arrives in getLabelDone, which keeps only items whose isreg is "2" or "3" and pre-checks
 * tags already saved under the "IntentionLabel" key. On submit every item must be checked; the
 * checked tags are then written back under that same key, a LabelRefreshEvent is posted with tag
 * "LabelRefresh", and the screen closes.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.di.component.DaggerIntentionLabelComponent;
import com.ixlavia.ouc.mvp.contract.IntentionLabelContract;
import com.ixlavia.ouc.mvp.model.bean.LabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.LabelTagBean;
import com.ixlavia.ouc.mvp.model.bean.SubmitTagBody;
import com.ixlavia.ouc.mvp.presenter.IntentionLabelPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.LabelAdapter;
import com.ixlavia.ouc.mvp.ui.event.LabelRefreshEvent;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class IntentionLabelActivity extends BaseActivity<IntentionLabelPresenter> implements IntentionLabelContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.submit)
    SuperTextView submit;

    /**
     * Created in initData before the first getData call, so getLabelDone can rely on it.
     */
    private LabelAdapter mAdapter;
    /**
     * The previously submitted selection, read back from the cache in getLabelDone. It stays null
     * when nothing was saved, and keeps its last value if a later read finds the cache empty.
     */
    private SubmitTagBody tagBody;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIntentionLabelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_intention_label;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置错误页面文字及监听
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry shows the loading state again and repeats the same request; getLabelDone or
        // showError then replaces that state.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });
        //设置标签recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LabelAdapter(getLayoutInflater());
        recyclerView.setAdapter(mAdapter);
        //获取标签数据
        getData();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getLabelDone(List<LabelDataBean> list) {
        // A null or empty reply and a reply with no item of isreg 2 or 3 both end in the empty
        // view.
        if (list != null && list.size() != 0) {
            boolean flag = false;
            List<LabelDataBean> listData = new ArrayList<>();
            String json = CacheDiskUtils.getInstance().getString("IntentionLabel");
            //获取到json说明已存过值
            if (!TextUtils.isEmpty(json)) {
                tagBody = GsonUtils.fromJson(json, SubmitTagBody.class);
            }
            //存过值，给定标记，适配器里获取已存的值
            if (tagBody != null && tagBody.getList() != null && tagBody.getList().size() != 0) {
                mAdapter.setFlag(true);
                flag = true;
            }
            for (int i = 0; i < list.size(); i++) {
                LabelDataBean labelBean = list.get(i);
                //只保留isreg为2或3的数据
                if (labelBean.getIsreg().equals("2") || labelBean.getIsreg().equals("3")) {
                    listData.add(labelBean);
                    //若给定过值，在临时数据里匹配出已保存的数据
                    if (flag) {
                        for (LabelDataBean dataBean : tagBody.getList()) {
                            //这种判断方式有待优化（某种一样的标签仍会默认给值）
                            if (dataBean.getQuestion().equals(labelBean.getQuestion())) {
                                for (LabelTagBean bean : labelBean.getTags()) {
                                    for (LabelTagBean tagBean : dataBean.getTags()) {
                                        if (tagBean.getId() == bean.getId())
                                            bean.setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //判断数据是否存在展示相应布局
            if (listData.size() != 0) {
                mAdapter.setNewData(listData);
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @OnClick({R.id.submit})
    public void onViewClicked() {
        // The flag is set before validation, so even a rejected submit marks the guide as shown.
        // This stops MainActivity's needLabel from opening this screen again for a logged-out
        // user.
        SPUtils.getInstance().put("GuideLabel", true);
        //判断是否所有类型都选择了标签
        boolean allYes = true;
        // isCheck on each item is the per-question state; one unchecked item stops the submit with
        // a message, and nothing is saved.
        for (LabelDataBean dataBean : mAdapter.getData()) {
            if (!dataBean.isCheck()) {
                allYes = false;
                break;
            }
        }
        if (!allYes) {
            disPlayGeneralMsg("你还有一些类型的标签没选择，请选择");
            return;
        }
        //全部选择返回选择下的标签数据
        SubmitTagBody dataBean = new SubmitTagBody();
        List<LabelDataBean> list = new ArrayList<>();
        for (LabelDataBean labelDataBean : mAdapter.getData()) {
            // Only checked tags are copied into a new item carrying the question, checkbox,
            // iscategory and isreg values, so the cached JSON holds just the picks.
            List<LabelTagBean> tagBeanList = new ArrayList<>();
            for (LabelTagBean labelTagBean : labelDataBean.getTags()) {
                if (labelTagBean.isCheck()) tagBeanList.add(labelTagBean);
            }
            //存在选择的数据才添加
            if (tagBeanList.size() != 0) {
                LabelDataBean item = new LabelDataBean();
                item.setQuestion(labelDataBean.getQuestion());
                item.setCheckbox(labelDataBean.getCheckbox());
                item.setIscategory(labelDataBean.getIscategory());
                item.setIsreg(labelDataBean.getIsreg());
                item.setTags(tagBeanList);
                list.add(item);
            }
        }
        // If no tag is checked the list is left unset, so getLabelDone later treats the saved body
        // as nothing saved.
        if (list.size() != 0) {
            dataBean.setList(list);
        }
        // The cache write comes before the event, so a listener reading "IntentionLabel" sees the
        // new selection.
        CacheDiskUtils.getInstance().put("IntentionLabel", new Gson().toJson(dataBean));
        EventBus.getDefault().post(new LabelRefreshEvent(), "LabelRefresh");
        finish();
    }

    /*获取数据*/
    private void getData() {
        // mPresenter is filled by injection in setupActivityComponent; without it no request is
        // made and the loading view stays as it is.
        if (mPresenter != null) {
            mPresenter.getLabel(AppConstants.Label_CODE);
        }
    }
}
