// Stand-in for ExoPlayer 2 (not served here): a player that keeps its state and renders nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    /** How long the player stays buffering once prepared. */
    static final long BUFFERING_MS = 300;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private float volume = 1f;
    private int repeatMode;
    private int windowIndex;
    private long positionMs;
    private int playbackState = STATE_IDLE;
    private ExtractorMediaSource source;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * Reads no media: this stub only moves to buffering, then to ready after BUFFERING_MS, and
     * never to ended, unlike ExoPlayer, which loads and plays the source.
     */
    public void prepare(ExtractorMediaSource source) {
        this.source = source;
        main.post(() -> changeState(STATE_BUFFERING));
        main.postDelayed(() -> changeState(STATE_READY), BUFFERING_MS);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Unlike ExoPlayer, changing this does not call onPlayerStateChanged.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        listeners.clear();
        source = null;
        playbackState = STATE_IDLE;
    }

    private void changeState(int state) {
        if (source == null) {
            return;
        }
        playbackState = state;
        for (Player.EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
