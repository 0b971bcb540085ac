/*
 * Lifecycle hook; AtciveLifeCallbackFragment implements it to record that it has resumed.
 */
package com.ixlavia.ouc.utils.activebox;

public interface IActiveLifeCallback {
    void onResume();
}
