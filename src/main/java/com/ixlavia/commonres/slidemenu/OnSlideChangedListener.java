package com.ixlavia.commonres.slidemenu;

/**
 * 侧滑菜单状态监听
 */
public interface OnSlideChangedListener {
    /**
     * @param layout   发生变化的侧滑布局
     * @param isMoving 菜单是否正在滑动（拖动或动画中）；滑动结束时为 false
     * @param isOpen   滑动结束后菜单是否处于打开状态；滑动中恒为 false
     */
    void onSlideChanged(SlideMenuLayout layout, boolean isMoving, boolean isOpen);
}
