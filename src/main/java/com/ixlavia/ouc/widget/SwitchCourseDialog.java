/*
 * Lists SwitchCourseBean entries in a vertical RecyclerView inside a dialog. Tapping an item's
 * child view marks that position as checked in SwitchCourseAdapter and reports the position to the
 * optional OnEnterCourseListener. The list passed to the constructor is wrapped in a new adapter
 * each time setUiBeforShow runs.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.ixlavia.ouc.mvp.ui.adapter.SwitchCourseAdapter;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.List;

public class SwitchCourseDialog extends BaseDialog<SwitchCourseDialog> {

    private View mView;
    private RecyclerView mRecyclerView;
    private SwitchCourseAdapter mSwitchCourseAdapter;

    private List<SwitchCourseBean> mList;
    private OnEnterCourseListener mOnEnterCourseListener;

    public interface OnEnterCourseListener {
        /**
         * position is the adapter index, which is also the index into the constructor's list.
         */
        void onEnter(int position);
    }

    /**
     * The listener is read at click time, so it may be set any time before the first tap; it may
     * also be left null.
     */
    public void setOnEnterCourseListener(OnEnterCourseListener onEnterCourseListener) {
        this.mOnEnterCourseListener = onEnterCourseListener;
    }

    public SwitchCourseDialog(Context context, List<SwitchCourseBean> list) {
        super(context);
        mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(mLlTop);
    }

    @Override
    public View onCreateView() {
        mView = View.inflate(mContext, R.layout.dialog_switch_course, null);
        initView();

        return mView;
    }

    private void initView() {
        // initView runs during onCreateView, so mRecyclerView exists before setUiBeforShow
        // attaches the adapter.
        mRecyclerView = mView.findViewById(R.id.recyclerView);
    }

    @Override
    public void setUiBeforShow() {
        mSwitchCourseAdapter = new SwitchCourseAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mSwitchCourseAdapter);

        // Only child views registered by the adapter fire this; clicks elsewhere on a row are not
        // handled here.
        mSwitchCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The check mark moves even when no listener is set, because setChecked runs
                // first.
                mSwitchCourseAdapter.setChecked(position);
                if (null != mOnEnterCourseListener) {
                    mOnEnterCourseListener.onEnter(position);
                }
            }
        });
    }
}
