// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.mvp;

/** The model side of a screen's contract. */
public interface IModel {
    void onDestroy();
}
