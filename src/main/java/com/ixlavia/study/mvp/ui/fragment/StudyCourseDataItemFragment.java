/*
 * Hosts a single web page inside webLayout through AgentWeb. newInstance stores the address under
 * "Url", initData builds the web view and loads the page, and the lifecycle overrides forward
 * resume, pause and destroy to the web view.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;

/**
 * 资料周期的页面: 在 webLayout 中打开参数 Url 指向的资料页
 */
public class StudyCourseDataItemFragment extends BaseFragment {

    @BindView(R2.id.webLayout)
    FrameLayout webLayout;

    private AgentWeb mAgentWeb;

    public static StudyCourseDataItemFragment newInstance(String url) {
        StudyCourseDataItemFragment fragment = new StudyCourseDataItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_course_data_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the address is null, and go is called with null.
        String url = getArguments() == null ? null : getArguments().getString("Url");
        // The web view fills webLayout (-1 is MATCH_PARENT for both sides) and shows AgentWeb's
        // default progress indicator.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // The cache mode is set not to load from the cache, so pages are fetched from the network.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onResume() {
        // Guards against calls that come before initData has built the web view or after
        // onDestroyView has released it.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            // The web view is destroyed along with the fragment's view, and clearing the field
            // stops later resume or pause calls from reaching it.
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
