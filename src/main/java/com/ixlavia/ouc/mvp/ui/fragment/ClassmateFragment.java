/*
 * Hosts three pages in a ViewPager, each a fragment fetched by ARouter path, under a row of three
 * tab labels whose highlight follows the current page. The textviews array and mFragments share
 * index order, so tab i, page i and textviews[i] correspond, and both a click and a swipe end in
 * selectTab. The fragment also forwards its lifecycle to BoxManager under tag "04" and its resume
 * to ActiveBoxManager under tag "4", and during setup may show an avatar prompt when the user's
 * is_avatar value is "0".
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.IActiveBoxTag;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.ixlavia.ouc.utils.box.IBoxTag;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassmateFragment extends BaseFragment implements IBoxTag, IActiveBoxTag{
    @BindView(R.id.txtMessage)
    TextView mTxtMessage;
    @BindView(R.id.txtCommunity)
    TextView mTxtCommunity;
    @BindView(R.id.txtClass)
    TextView txtClass;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.layoutTop)
    LinearLayout mLayoutTop;

    /**
     * Tab labels in page order, filled in initData; selectTab indexes it with the page position.
     */
    private TextView[] textviews;
    private View mView;
    /**
     * Page fragments in tab order; cleared before refilling so a repeated initFragment does not
     * append duplicates.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public ClassmateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment with BoxManager; the later lifecycle calls pass the same tag
        // from getBoxTag.
        BoxManager.getInstance().onCreate(getBoxTag(),this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BoxManager.getInstance().onDestory(getBoxTag());
    }

    @Override
    public void onPause() {
        super.onPause();
        BoxManager.getInstance().onPause(getBoxTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        BoxManager.getInstance().onResume(getBoxTag());
        // ActiveBoxManager receives this fragment only on resume, with its own tag from
        // getActiveBoxTag.
        ActiveBoxManager.getInstance().onResume(getActiveBoxTag(), this);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //先从父布局中移除view
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
            return mView;
        }
        //在适当的时机初始化view
        mView = inflater.inflate(R.layout.fragment_classmate, container, false);

        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be built after the views are bound; at construction these fields are still null.
        textviews = new TextView[]{mTxtMessage, mTxtCommunity, txtClass};

        //沉浸式状态栏底色
        initStatusBarFill();

        // initFragment ends in selectTab, so textviews must already be set.
        initFragment();

        //提示更换头像
        if ("0".equals(User.Instance().getUserInfoBean().getIs_avatar())) {
            final NormalDialog dialog = new NormalDialog(mContext);
            dialog.title("温馨提示")
                    .content("为了营造友好的学习氛围，系统将会调用您学籍档案上的照片，作为对应您在学习平台上的头像展示。如需重新选择头像，请点击【重新更换】。")
                    .btnNum(2)
                    .btnText("重新更换", "我知道了")
                    .show();
            // Touching outside does not close it, so one of the two buttons must be chosen.
            dialog.setCanceledOnTouchOutside(false);
            // Both listeners dismiss first; the one for the first button text always opens
            // InformationActivity, the second opens it only when getZp() is null or empty and
            // otherwise calls BoxManager.webUploadAvatar.
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    ArmsUtils.startActivity(InformationActivity.class);
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    if(TextUtils.isEmpty(User.Instance().getUserBean().getZp()))
                        ArmsUtils.startActivity(InformationActivity.class);
                    else
                        BoxManager.getInstance().webUploadAvatar();
                }
            });
        }
    }

    @Override
    public String getBoxTag() {
        return "04";
    }

    @Override
    public String getActiveBoxTag() {
        return "4";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public Fragment getActiveFragment() {
        return this;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    private void initFragment(){
        // navigation() returns Object, so each result is cast to Fragment.
        Fragment imFragment=(Fragment) ARouter.getInstance().build("/im/Im_Conversation").navigation();
        Fragment snsFragment= (Fragment) ARouter.getInstance().build("/sns/SnsCommunityFragment").navigation();
        Fragment classFragment= (Fragment) ARouter.getInstance().build("/im/Im_MyClass").navigation();

        mFragments.clear();
        mFragments.add(imFragment);
        mFragments.add(snsFragment);
        mFragments.add(classFragment);

        AdapterViewPager adapterViewPager = new AdapterViewPager(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapterViewPager);
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        //ViewPager预加载个数
        mViewPager.setOffscreenPageLimit(3);

        // Opens on the middle page; with three pages and an offscreen limit of 3, pages 0 and 2
        // stay alive beside page 1. selectTab is called directly so the highlight does not depend
        // on the listener firing.
        mViewPager.setCurrentItem(1);
        selectTab(1);
    }

    /**
     * Only page selection matters: it moves the tab highlight when the user swipes.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Pushes the top bar down by the status bar height so it starts below the status bar; the cast
     * requires layoutTop to sit in a LinearLayout.
     */
    private void initStatusBarFill(){
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTop.getLayoutParams();
        params.topMargin = statusBarHeight;
        mLayoutTop.setLayoutParams(params);
    }

    /**
     * Each label jumps to its page and highlights itself; when the page is already current
     * ViewPager fires no onPageSelected, so the explicit selectTab keeps the highlight right.
     */
    @OnClick({R.id.txtMessage, R.id.txtCommunity, R.id.txtClass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtMessage:
                mViewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.txtCommunity:
                mViewPager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.txtClass:
                mViewPager.setCurrentItem(2);
                selectTab(2);
                break;
        }
    }

    /**
     * Every label other than i loses the underline drawable and gets the unselected color; an i
     * outside 0 to 2 leaves no tab highlighted.
     */
    private void selectTab(int i) {
        for (int j = 0; j < textviews.length; j++) {
            if (j == i) {
                textviews[j].setTextColor(Color.parseColor("#027ffe"));
                Drawable drawable = getResources().getDrawable(R.drawable.bg_tab_sel);
                // setCompoundDrawables draws using the drawable's existing bounds, so they are set
                // to its minimum size first; without this it would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textviews[j].setCompoundDrawables(null, null, null, drawable);
            } else {
                textviews[j].setTextColor(Color.parseColor("#999999"));
                textviews[j].setCompoundDrawables(null, null, null, null);
            }
        }
    }
}
