// Stand-in for FlycoDialog (com.flyco.dialog), which no registry here serves: the action of one
// button of a NormalDialog.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
