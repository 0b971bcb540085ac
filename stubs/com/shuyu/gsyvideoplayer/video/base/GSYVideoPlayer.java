// Plain stand-in for GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer), which no registry here serves:
// the player type between the base player and the standard one.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/** A player; all of its behaviour is in {@link GSYBaseVideoPlayer}. */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
