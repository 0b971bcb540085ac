// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/** Work that a module does in the application's own lifecycle. */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
