/*
 * Shows label question groups fetched through the presenter, lets the user pick tags in each
 * group, and submits the picked tags as JSON. initData sets up the tip text, the loading layout's
 * retry and the list adapter, then calls getData. The reply arrives in getLabelDone, which keeps
 * only groups whose isreg is "1" or "3", or in showError. The submit click checks every shown
 * group, builds a SubmitTagBody of trimmed copies and calls submitLabel, and submitLabelDone
 * closes the page. needShow links the submit click to showLoading and hideLoading.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.binaryfork.spanny.Spanny;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.di.component.DaggerSettledLabelComponent;
import com.ixlavia.ouc.mvp.contract.SettledLabelContract;
import com.ixlavia.ouc.mvp.model.bean.LabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.LabelTagBean;
import com.ixlavia.ouc.mvp.model.bean.SubmitTagBody;
import com.ixlavia.ouc.mvp.presenter.SettledLabelPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.LabelAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SettledLabelActivity extends BaseActivity<SettledLabelPresenter> implements SettledLabelContract.View {
    @BindView(R.id.labelTip)
    TextView labelTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.submit)
    SuperTextView submit;

    private LabelAdapter mAdapter;
    /**
     * Set true only in the submit handler and reset to false by hideLoading, so the progress
     * dialog appears for the submit request and not for label loading or retries.
     */
    private boolean needShow;//仅在提交时显示进度框

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settled_label;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettledLabelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Spanny spanny = new Spanny("· 提交后，根据条件即可获取学历")
                .append("提升方案，助学补贴", new ForegroundColorSpan(Color.BLUE));
        labelTip.setText(spanny);

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        // Retry puts the layout back into its loading state and repeats the request; getLabelDone
        // or showError then replaces that state.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LabelAdapter(getLayoutInflater());
        recyclerView.setAdapter(mAdapter);

        getData();
    }

    @Override
    public void showLoading() {
        // While labels load, needShow is false, so this does nothing and the LoadingLayout shows
        // progress instead.
        if (needShow) {
            disPlayLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Resetting the flag here means a later label request will not show the dialog.
        if (needShow) {
            closeLoading();
            needShow = false;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getLabelDone(List<LabelDataBean> list) {
        // A null or empty reply shows the empty state without touching the adapter.
        if (list == null || list.size() == 0) {
            loading.showEmpty();
        } else {
            //显示判断条件为1,3的数据
            List<LabelDataBean> showList = new ArrayList<>();
            for (LabelDataBean labelDataBean:list){
                // The match is exact: groups with isreg "1", "2" and "3" leave two groups, and if
                // none match, the empty state is shown below.
                if (labelDataBean.getIsreg().equals("1") || labelDataBean.getIsreg().equals("3")){
                    showList.add(labelDataBean);
                }
            }
            if (showList.size() == 0) {
                loading.showEmpty();
            } else {
                // setNewData replaces the adapter's list, and the submit handler reads
                // mAdapter.getData(), so only these filtered groups are checked and submitted.
                mAdapter.setNewData(showList);
                loading.showContent();
            }
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void submitLabelDone() {
        // Reached after a successful submit and closes the page.
        finish();
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        boolean isAllChsck = true;
        // Every shown group must report isCheck true; the first unchecked one stops the loop and
        // the user is asked to pick labels for the remaining types. With no groups, the check
        // passes and the submit goes ahead.
        for (LabelDataBean groupData : mAdapter.getData()) {
            if (!groupData.isCheck()) {
                isAllChsck = false;
                break;
            }
        }
        if (!isAllChsck) {
            disPlayGeneralMsg("你还有一些类型的标签没选择，请选择");
            return;
        }

        SubmitTagBody body = new SubmitTagBody();

        // Each group is copied into a new bean with the same question, checkbox, iscategory and
        // isreg values but only its checked tags. For example, tags A (checked), B and C (checked)
        // give a copy holding [A, C], and a group with no checked tag is left out.
        List<LabelDataBean> tempBody = new ArrayList<>();
        for (LabelDataBean labelDataBean:mAdapter.getData()){
            List<LabelTagBean> listString = new ArrayList<>();
            for (LabelTagBean item:labelDataBean.getTags()){
                if (item.isCheck()){
                    listString.add(item);
                }
            }
            if (listString.size() ==0){
                //标签数据为空即不提交
            }else {
                LabelDataBean data =new LabelDataBean();
                data.setQuestion(labelDataBean.getQuestion());
                data.setCheckbox(labelDataBean.getCheckbox());
                data.setIscategory(labelDataBean.getIscategory());
                data.setIsreg(labelDataBean.getIsreg());
                data.setTags(listString);
                tempBody.add(data);
            }
        }

        // setList is called only when at least one group contributed tags; otherwise the body is
        // serialized as it was constructed.
        if (tempBody.size() !=0){
            body.setList(tempBody);
        }

        // The flag must be set before submitLabel so that any showLoading call during this request
        // displays the dialog.
        needShow = true;
        if (mPresenter != null) {
            // The body is sent as a Gson JSON string under the same Label_CODE that getData uses
            // to load the labels.
            mPresenter.submitLabel(AppConstants.Label_CODE,new Gson().toJson(body));
        }
    }

    private void getData() {
        // Without an injected presenter, no request is made and the layout stays in its current
        // state.
        if (mPresenter != null) {
            mPresenter.getLabel(AppConstants.Label_CODE);
        }
    }
}
