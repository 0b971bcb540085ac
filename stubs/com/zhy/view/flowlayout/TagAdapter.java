// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry here serves:
// the data of a TagFlowLayout, one view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mDatas;
    private final Set<Integer> mCheckedPositions = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Positions that start selected when the adapter is set on a TagFlowLayout. */
    public void setSelectedList(Set<Integer> set) {
        mCheckedPositions.clear();
        if (set != null) {
            mCheckedPositions.addAll(set);
        }
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPositions;
    }

    int getCount() {
        return mDatas.size();
    }

    T getItem(int position) {
        return mDatas.get(position);
    }
}
