/*
 * The learning screen: it loads the study periods and shows one tab page for each. initData sets
 * up retry on the LoadingLayout and asks the presenter for the periods. coursePeriodDone turns
 * each period into a channel bean, builds the tab titles and one StudyCourseItemFragment per
 * period, and attaches them to the ViewPager and the indicator. A null or empty result instead
 * shows a dialog whose only button closes the host activity. Tab selections are logged by title.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyCourseComponent;
import com.ixlavia.study.mvp.contract.StudyCourseContract;
import com.ixlavia.study.mvp.model.bean.StudyChannelBean;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodBean;
import com.ixlavia.study.mvp.presenter.StudyCoursePresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseTabAdapter;
import com.ixlavia.study.utils.StudyTabPagerIndicatorTool;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyCourseFragment extends BaseFragment<StudyCoursePresenter> implements StudyCourseContract.View {

    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Indexed like mChannelList. Rebuilt on each successful load and read by the page listener.
     */
    private String[] mTitles;
    private List<StudyChannelBean> mChannelList = new ArrayList<>();
    /**
     * Page fragments in tab order, cleared and refilled on each load.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept so the earlier listener can be removed before a new one is added, so a reload does not
     * log each selection twice.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    private View mView;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The statistics log is recorded only when the layout is first inflated, not when the
        // cached view is reused.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            DataStatisticsHelper.getInstance().recordLogs("app_learning_learning_span");
            mView = layoutInflater.inflate(R.layout.study_fragment_course, viewGroup, false);
        }
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // There is no guard here, so each initData call sets the retry listener again and requests
        // the periods again.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                getData();
            }
        });

        getData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * 获取学习周期成功
     * @param beans
     */
    @Override
    public void coursePeriodDone(List<StudyCoursePeriodBean> beans) {
        // Example: two periods give two channel beans that copy each period's id, name and flag in
        // order, so tab i matches period i. initTabColumn must run before initFragment because the
        // tab adapter takes mTitles.
        if(beans!=null && beans.size()>0){
            mChannelList.clear();
            for(int i=0;i<beans.size();i++){
                StudyChannelBean bean = new StudyChannelBean();
                bean.setId(beans.get(i).getPERIOD_ID());
                bean.setName(beans.get(i).getPERIOD_NAME());
                bean.setFlg(beans.get(i).getPERIOD_FLG());
                mChannelList.add(bean);
            }
            initTabColumn();
            initFragment();
        }else{
            // Tapping outside does not close the dialog. Its single button dismisses it and
            // finishes the host activity, and the layout behind it shows the empty state.
            NormalDialog dialog = new NormalDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("暂无学习内容，请联系班主任").btnNum(1).btnText("返回").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            loading.showEmpty();
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void killMyself() {

    }

    /**
     * 获取学习周期
     */
    private void getData(){
        // Before injection mPresenter is null, and then no request is made.
        if (mPresenter != null) {
            mPresenter.getCoursePeriod();
        }
    }

    /**
     * 初始化title文字显示
     */
    private void initTabColumn(){
        // The array is sized to the channel count, so titles match pages one to one.
        int counts = mChannelList.size();
        mTitles = new String[counts];
        for (int i = 0; i < counts; i++) {
            mTitles[i] = mChannelList.get(i).getName();
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragment(){
        mFragments.clear();
        int counts = mChannelList.size();
        for (int i = 0; i < counts; i++) {
            Bundle bundle = new Bundle();
            // Each page gets its period's id and flag as the PeriodId and Flg arguments.
            bundle.putString("PeriodId",mChannelList.get(i).getId());
            bundle.putString("Flg",mChannelList.get(i).getFlg());
            StudyCourseItemFragment fragment = StudyCourseItemFragment.newInstance();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        StudyCourseTabAdapter mAdapter = new StudyCourseTabAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);

        //--------------------埋点----------------------------
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only three exact titles are logged, and any other selection is ignored. Index i
                // is valid because mTitles and the pages are built from the same list.
                if (mTitles != null) {
                    if(mTitles[i].equals("基础")){
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_base");
                    }else if(mTitles[i].equals("重难点")){
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_hard");
                    }else if(mTitles[i].equals("拓展")){
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_expand");
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);

        indicator.setViewPager(mViewPager);
        setTabPagerIndicator();

        // The offscreen limit equals the page count, so pages the pager has created are not
        // destroyed when scrolled away. Example: 3 periods give a limit of 3.
        mViewPager.setOffscreenPageLimit(counts);
        loading.showContent();
    }

    /**
     * 设置Tab样式
     */
    private void setTabPagerIndicator(){
        StudyTabPagerIndicatorTool settingTabPagerIndicator = new StudyTabPagerIndicatorTool();
        settingTabPagerIndicator.setTabPagerIndicator(
                mContext, indicator);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
