// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

/** Called when the guide layer is added to the screen and when it is taken away. */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
