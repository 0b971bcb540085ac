// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** The application that holds the app-wide graph. */
public interface App {
    AppComponent getAppComponent();
}
