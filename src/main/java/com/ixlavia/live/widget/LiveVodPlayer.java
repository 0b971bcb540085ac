package com.ixlavia.live.widget;

import com.gensee.media.VODPlayer;

/**
 * The recorded-lesson (VOD) player that LiveVideoPlayManager keeps, one per process: the Gensee
 * VOD player, played through its play(url, listener, id, isLocal).
 */
public class LiveVodPlayer extends VODPlayer {

    public LiveVodPlayer() {
        super();
    }
}
