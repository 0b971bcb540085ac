// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Listener with empty callbacks; the app overrides onRefresh, called when a pull is released past
 * the refresh threshold.
 */
public class SimpleMultiPurposeListener {
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
