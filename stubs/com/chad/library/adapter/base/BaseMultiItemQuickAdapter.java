// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry
// here serves: an adapter whose rows take their layout from the item type, and whose expandable
// items (IExpandable) show or hide their sub items in the flat list.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalStateException("No layout added for item type " + viewType);
        }
        return layout;
    }

    /**
     * Marks the expandable item at this position expanded and inserts its sub items after it
     * (with the sub items of those that are themselves expanded). Returns the rows inserted.
     */
    public int expand(int position) {
        IExpandable<?> expandable = expandableAt(position);
        if (expandable == null || expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> rows = new ArrayList<>();
        collectShown(expandable, rows);
        getData().addAll(position + 1, rows);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, rows.size());
        return rows.size();
    }

    /** Marks the item at this position collapsed and removes the rows below it that descend from it. */
    public int collapse(int position) {
        IExpandable<?> expandable = expandableAt(position);
        if (expandable == null || !expandable.isExpanded()) {
            return 0;
        }
        Map<Object, Boolean> descendants = new IdentityHashMap<>();
        collectAll(expandable, descendants);
        List<T> data = getData();
        int count = 0;
        while (position + 1 < data.size() && descendants.containsKey(data.get(position + 1))) {
            data.remove(position + 1);
            count++;
        }
        expandable.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Position of the expandable row whose sub items hold this item, or -1. */
    public int getParentPosition(T item) {
        List<T> data = getData();
        int position = indexOf(data, item);
        for (int i = position - 1; i >= 0; i--) {
            T row = data.get(i);
            if (row instanceof IExpandable) {
                List<?> subItems = ((IExpandable<?>) row).getSubItems();
                if (subItems != null && indexOf(subItems, item) >= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    private IExpandable<?> expandableAt(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable<?>) item : null;
    }

    @SuppressWarnings("unchecked")
    private void collectShown(IExpandable<?> expandable, List<T> out) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            out.add((T) sub);
            if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                collectShown((IExpandable<?>) sub, out);
            }
        }
    }

    private static void collectAll(IExpandable<?> expandable, Map<Object, Boolean> out) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            out.put(sub, Boolean.TRUE);
            if (sub instanceof IExpandable) {
                collectAll((IExpandable<?>) sub, out);
            }
        }
    }

    private static int indexOf(List<?> list, Object item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
