/*
 * Loads one period's activities from the course service and shows them either as a type-grouped
 * list or, for a data period, as an embedded web page. initData reads PeriodId and Flg and wires
 * up the list, the click handling and the retry button. loadData, the retry button and the Refresh
 * event all go through getData, which cancels any request still running and shows loading; its
 * subscriber picks the loading state from the response, and showActs chooses between the two
 * displays. The loading field also marks a live view: onDestroyView nulls it, and the callbacks
 * stop once it is null.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.api.service.StudyCourseService;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudySectionActBean;
import com.ixlavia.study.mvp.ui.activity.StudyWebViewActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseActAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.utils.StudyGotoActTool;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * 一个学习周期 (参数 PeriodId, Flg) 的页面.
 * <p>
 * 一般周期列出其中的教学活动, 按活动类型分组; 点击活动由 StudyGotoActTool 打开 (应用内没有页面而有
 * 移动端网页 STUD_URL_APP 的活动在 StudyWebViewActivity 中打开). 资料周期 (Flg "1")
 * 显示资料页 (StudyCourseDataItemFragment, 地址为第一个活动的 STUD_URL_APP). 学习活动完成后
 * (tag "Refresh") 重新加载.
 */
public class StudyCourseItemFragment extends BaseFragment {
    /**
     * 资料周期的标志
     */
    public static final String FLG_DATA = "1";
    /**
     * StudyGotoActTool 能在应用内打开的活动类型
     */
    static final List<String> APP_ACT_TYPES = Arrays.asList("BACT001", "BACT002", "BACT003", "BACT004",
            "BACT005", "BACT008", "BACT009", "BACT014");

    private LoadingLayout loading;
    private RecyclerView recyclerView;
    private StudyCourseActAdapter mAdapter;

    private String periodId;
    private String flg;
    /**
     * The request in flight, kept so that a newer request or a destroyed view can cancel it.
     */
    private Disposable mDisposable;

    /**
     * Creates the fragment without arguments; the caller must set PeriodId and Flg itself, or
     * periodId and flg stay null.
     */
    public static StudyCourseItemFragment newInstance() {
        return new StudyCourseItemFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_course_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            periodId = getArguments().getString("PeriodId");
            flg = getArguments().getString("Flg");
        }
        loading = getView().findViewById(R.id.loading);
        recyclerView = getView().findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xffeeeeee);
        recyclerView.addItemDecoration(line);
        mAdapter = new StudyCourseActAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StudySectionActBean act = mAdapter.getItem(position);
                // Group header rows and missing items do nothing on tap.
                if (act == null || act.getItemType() != StudySectionActBean.TYPE_DATA) {
                    return;
                }
                // Types not in APP_ACT_TYPES open the web page when they have a mobile address; an
                // unlisted type without one still falls through to StudyGotoActTool.
                if (!APP_ACT_TYPES.contains(act.getACT_TYPE_ID()) && !TextUtils.isEmpty(act.getSTUD_URL_APP())) {
                    // 应用内没有页面的活动打开它的移动端网页
                    StudyWebViewActivity.startActivity(getActivity(), act.getSTUD_URL_APP(), act.getACT_NAME());
                    return;
                }
                // The activity name is passed twice, and any status other than "Y", including
                // null, is sent as "N".
                new StudyGotoActTool().gotoAct(getActivity(), act.getACT_NAME(), act.getACT_ID(), act.getPK_TASK_ID(),
                        act.getACT_TYPE_ID(), act.getACT_NAME(), "Y".equals(act.getACT_STATUS()) ? "Y" : "N", 1);
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setRetryText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button repeats the same request for the same period.
                getData();
            }
        });
    }

    @Override
    protected void loadData() {
        getData();
    }

    /**
     * 学习活动完成后刷新完成状态
     */
    @Subscriber(tag = "Refresh")
    private void onRefresh(StudyRefreshEvent event) {
        // Events that arrive after the view is destroyed, when loading is null, are ignored.
        if (loading != null) {
            getData();
        }
    }

    private void getData() {
        // Cancels an earlier request so only the latest response updates the screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        loading.showLoading();
        ErrorHandleSubscriber<StudyHostBean<List<StudySectionActBean>>> subscriber =
                new ErrorHandleSubscriber<StudyHostBean<List<StudySectionActBean>>>(ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription so that getData and onDestroyView can cancel it.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(StudyHostBean<List<StudySectionActBean>> data) {
                        // A response that arrives after onDestroyView finds loading null and is
                        // dropped.
                        if (loading == null) {
                            return;
                        }
                        // A success with at least one activity shows the activities, and a failed
                        // response shows the error state. A null response, or a success with null
                        // or no activities, shows the empty state.
                        if (data != null && data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                            showActs(data.getData());
                        } else if (data != null && !data.isSuccess()) {
                            loading.showError();
                        } else {
                            loading.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the rxErrorHandler given above; the
                        // error state is then shown only if the view still exists.
                        super.onError(t);
                        if (loading != null) {
                            loading.showError();
                        }
                    }
                };
        // Course, class and user come from StudyConstants' static fields. The call runs on the io
        // scheduler, is retried up to three times with a delay on error, and delivers on the main
        // thread.
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(StudyCourseService.class)
                .getPeriodAct(StudyConstants.termCourseId, StudyConstants.classId, StudyConstants.userId, periodId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void showActs(List<StudySectionActBean> acts) {
        if (FLG_DATA.equals(flg)) {
            // 资料周期: 显示资料页
            String url = acts.get(0).getSTUD_URL_APP();
            // The data page is added only once and only for a non-empty address, so a reload keeps
            // the existing child. With an empty address the list is still hidden and nothing goes
            // into the container.
            if (getChildFragmentManager().findFragmentById(R.id.dataContainer) == null && !TextUtils.isEmpty(url)) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.dataContainer, StudyCourseDataItemFragment.newInstance(url))
                        .commitAllowingStateLoss();
            }
            recyclerView.setVisibility(View.GONE);
            loading.showContent();
            return;
        }
        // Each load replaces the whole list with freshly grouped rows.
        mAdapter.setNewData(groupByType(acts));
        loading.showContent();
    }

    /**
     * 按活动类型分组, 组的顺序为各类型第一次出现的顺序. 例: [测验a, 讨论b, 测验c] 得
     * [测验, a, c, 讨论, b].
     */
    static List<StudySectionActBean> groupByType(List<StudySectionActBean> acts) {
        Map<String, List<StudySectionActBean>> groups = new LinkedHashMap<>();
        for (StudySectionActBean act : acts) {
            // A null or empty type name is grouped under 其他, so all untyped activities share one
            // group.
            String type = TextUtils.isEmpty(act.getACT_TYPE_NAME()) ? "其他" : act.getACT_TYPE_NAME();
            List<StudySectionActBean> list = groups.get(type);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(type, list);
            }
            // The input beans are changed in place into data rows, which is what the click handler
            // checks before opening an activity.
            act.setItemType(StudySectionActBean.TYPE_DATA);
            list.add(act);
        }
        List<StudySectionActBean> rows = new ArrayList<>();
        for (Map.Entry<String, List<StudySectionActBean>> entry : groups.entrySet()) {
            // Each group starts with a new header row carrying the type name; an empty input gives
            // an empty list.
            rows.add(new StudySectionActBean(StudySectionActBean.TYPE_HEADER, entry.getKey()));
            rows.addAll(entry.getValue());
        }
        return rows;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request still running and nulls loading, so any late callback sees no view.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        loading = null;
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
