/*
 * Lifecycle events that BoxManager forwards to each registered screen's record.
 */
package com.ixlavia.ouc.utils.box;

/**
 * 模拟Fragment生命周期的回调
 */
public interface ILifeCallback {

    void onResume();

    void onPause();

    void onDestory();
}
