/*
 * Contract for an activity hosting a slide menu: int getters supply layout values, while the other
 * methods carry sliding permission, current action id and name, and a header count.
 */
package com.ixlavia.study.mvp.ui.interfaces;

import android.view.View;

public interface SlideMenuIActivity {
    int getSlideMenuLayout();

    int getRecycleView();

    int getLoadingLayout();

    void canSlide(boolean canSlide);

    void getCurrentActionId(String actionId);

    void actionName(String actionName);

    void setHeaderPoint(String type, String num);

    View getHeaderPointView();

    View getTeacherView();
}
