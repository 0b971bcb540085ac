/*
 * Turns off two gestures of the GSY standard player and supplies its own layout. A double tap does
 * nothing, and a drag over the video surface no longer seeks, changes the volume or changes the
 * brightness.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlavia.ouc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TeacherVideoPlayerStandard extends StandardGSYVideoPlayer {
    public TeacherVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeacherVideoPlayerStandard(Context context) {
        super(context);
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停事件
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The superclass decides from the drag distances which gesture this swipe is and sets
        // these flags. Clearing all three right after it means none of those gestures is started.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard;
    }
}
