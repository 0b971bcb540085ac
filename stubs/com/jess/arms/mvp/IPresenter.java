// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.mvp;

/** A screen's presenter; the view's base class destroys it with the view. */
public interface IPresenter {
    void onDestroy();
}
