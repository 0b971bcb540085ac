/*
 * Gives the player callbacks empty bodies, so a page can extend this class and override only the
 * events it reacts to, leaving the rest as no-ops.
 */
package com.ixlavia.commonres;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 播放回调的空实现，页面只重写关心的回调（重写时先调用 super）。
 */
public class GsyVideoListener implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
