// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry
// here serves: an item of a BaseMultiItemQuickAdapter whose sub items can be expanded below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** The items shown below this one while it is expanded (null or empty when none). */
    List<T> getSubItems();

    /** Depth of this item in the tree, 0 for the top level. */
    int getLevel();
}
