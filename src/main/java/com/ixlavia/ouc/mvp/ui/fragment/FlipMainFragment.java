package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppEventBusHub;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerFlipMainComponent;
import com.ixlavia.ouc.mvp.contract.FlipMainContract;
import com.ixlavia.ouc.mvp.presenter.FlipMainPresenter;
import com.ixlavia.ouc.mvp.ui.event.MeRedDotStateEvent;
import com.ixlavia.ouc.mvp.ui.event.NeedChoiceEvent;
import com.jess.arms.di.component.AppComponent;
import com.labo.kaji.fragmentanimations.CubeAnimation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 翻屏首页: the bottom tabs 发现, 学习, 活动, 同学, 选学 and 我的. Which tabs a user has comes from
 * the server's bottom menu (User.isShowElective, User.isShowFind) and the login (see updateTabs),
 * so the tabs and their pages wait for the menu's answer. Then the page of every tab the user has
 * is created at once, as the pages listen for each other's events (login, NeedChoice), and is only
 * shown or hidden afterwards, so it keeps its state. MainActivity swaps this page with the campus
 * microsite; the cube animation turns in the direction kept in the arguments.
 */
public class FlipMainFragment extends BaseFragment<FlipMainPresenter> implements FlipMainContract.View {

    public static final long DURATION = 500;
    private static final int TAB_FIND = 0;
    private static final int TAB_STUDY = 1;
    private static final int TAB_ACTIVE = 2;
    private static final int TAB_CLASSMATE = 3;
    private static final int TAB_ELECTIVE = 4;
    private static final int TAB_ME = 5;
    private static final String STATE_TAB = "currentTab";
    private static final int[] TAB_IDS = {R.id.tabFind, R.id.tabStudy, R.id.tabActive, R.id.tabClassmate, R.id.tabElective, R.id.tabMe};

    private final TextView[] mTabs = new TextView[TAB_IDS.length];
    private View mMeRedDot;
    private int mCurrentTab = -1;
    /** The tab shown once the menu has answered: 发现, or the tab shown before a restore. */
    private int mStartTab = TAB_FIND;
    private boolean mMenuAnswered;

    public static FlipMainFragment newInstance(int direction) {
        FlipMainFragment fragment = new FlipMainFragment();
        Bundle args = new Bundle();
        args.putInt("direction", direction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFlipMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flip_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            mTabs[i] = root.findViewById(TAB_IDS[i]);
            mTabs[i].setOnClickListener(v -> selectTab(index));
        }
        mMeRedDot = root.findViewById(R.id.viewMeRedDot);
        // 恢复时子页面已由 FragmentManager 重新添加, 只需重新显示之前的标签
        if (savedInstanceState != null) {
            mStartTab = Math.max(TAB_FIND, savedInstanceState.getInt(STATE_TAB, TAB_FIND));
        }
        updateTabs();
        loadFootMenu();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, mCurrentTab);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Shows the page of the given tab (updateTabs made it with the tab) and tells the pages which
     * tab is shown (NeedChoice: 0 发现, 1 学习). A tab the user does not have is ignored.
     */
    private void selectTab(int index) {
        if (index < 0 || index >= TAB_IDS.length || mTabs[index] == null || mTabs[index].getVisibility() != View.VISIBLE) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            Fragment page = manager.findFragmentByTag(tagOf(i));
            if (i == index) {
                transaction.show(page);
            } else if (page != null) {
                transaction.hide(page);
            }
            mTabs[i].setSelected(i == index);
        }
        transaction.commitNowAllowingStateLoss();
        keepLaidOut(manager);
        mCurrentTab = index;
        EventBus.getDefault().post(new NeedChoiceEvent(index), AppEventBusHub.NeedChoice);
    }

    /**
     * Hidden pages stay laid out (INVISIBLE rather than GONE), so the pagers inside them fill their
     * pages, whose listeners then run as on a page that has been shown.
     */
    private static void keepLaidOut(FragmentManager manager) {
        for (Fragment page : manager.getFragments()) {
            if (page.isHidden() && page.getView() != null) {
                page.getView().setVisibility(View.INVISIBLE);
            }
        }
    }

    private static String tagOf(int index) {
        return "tab" + index;
    }

    private Fragment createPage(int index) {
        switch (index) {
            case TAB_STUDY:
                return StudyShowControlFragment.newInstance();
            case TAB_ACTIVE:
                return new NewActiveFragment();
            case TAB_CLASSMATE:
                return new ClassmateFragment();
            case TAB_ELECTIVE:
                return new ElectiveFragment();
            case TAB_ME:
                return new WebMeFragment();
            case TAB_FIND:
            default:
                return new FindFragment();
        }
    }

    private void loadFootMenu() {
        if (mPresenter != null) {
            mPresenter.getFootMenu(() -> {
                mMenuAnswered = true;
                updateTabs();
            });
        }
    }

    /**
     * Shows the tabs this user has: 选学 only when the bottom menu holds it, 发现 unless a loaded
     * menu leaves it out, 活动 and 同学 only for a logged-in user (their pages read the user). Until
     * the menu has answered no tab shows. Then a tab that comes gets its page, hidden, and a tab
     * that goes away loses its page; the start tab, or when the shown tab went the first tab left,
     * is shown.
     */
    private void updateTabs() {
        if (mTabs[TAB_FIND] == null) {
            return;
        }
        boolean menuLoaded = User.Instance().getFootMenuBeans() != null && !User.Instance().getFootMenuBeans().isEmpty();
        boolean login = !User.Instance().isUnLogin();
        boolean[] show = new boolean[TAB_IDS.length];
        show[TAB_FIND] = !menuLoaded || User.Instance().isShowFind();
        show[TAB_STUDY] = true;
        show[TAB_ACTIVE] = login;
        show[TAB_CLASSMATE] = login;
        show[TAB_ELECTIVE] = User.Instance().isShowElective();
        show[TAB_ME] = true;
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            mTabs[i].setVisibility(show[i] && mMenuAnswered ? View.VISIBLE : View.GONE);
            Fragment page = manager.findFragmentByTag(tagOf(i));
            if (!show[i] && page != null) {
                transaction.remove(page);
            } else if (show[i] && page == null && mMenuAnswered) {
                page = createPage(i);
                transaction.add(R.id.layoutContent, page, tagOf(i)).hide(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
        keepLaidOut(manager);
        if (mMenuAnswered && (mCurrentTab < 0 || !show[mCurrentTab])) {
            selectTab(mCurrentTab < 0 && show[mStartTab] ? mStartTab : show[TAB_FIND] ? TAB_FIND : TAB_STUDY);
        }
    }

    /**
     * Cube animation in the direction stored in the arguments (MainActivity writes it before each
     * swap with the campus microsite).
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (getArguments() != null) {
            int direction = getArguments().getInt("direction");
            if (direction >= 1 && direction <= 4) {
                return CubeAnimation.create(direction, enter, DURATION);
            }
        }
        return null;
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /*我的 红点*/
    @Subscriber(tag = "MeRedDot")
    private void updateWithTag(MeRedDotStateEvent event) {
        if (mMeRedDot != null) {
            mMeRedDot.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
        }
    }

    /*登录、退出或切换企业后底部导航可能不同*/
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        updateTabs();
        loadFootMenu();
    }
}
