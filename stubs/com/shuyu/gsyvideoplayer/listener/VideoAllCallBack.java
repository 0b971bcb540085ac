// Plain stand-in for GSYVideoPlayer 6.x (com.shuyu.gsyvideoplayer), which no registry here serves:
// the callbacks a player reports its playback through.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback callbacks of a player. Each gets the player's URL and, as objects, its title and the
 * player itself.
 */
public interface VideoAllCallBack {

    /** The media is prepared and playback starts. */
    void onPrepared(String url, Object... objects);

    /** Playback reached the end of the media. */
    void onAutoComplete(String url, Object... objects);

    /** The start button was pressed while the player had no URL. */
    void onClickStartError(String url, Object... objects);

    /** The fullscreen player was closed and playback went back to the player in the page. */
    void onQuitFullscreen(String url, Object... objects);

    /** The media could not be played. */
    void onPlayError(String url, Object... objects);
}
