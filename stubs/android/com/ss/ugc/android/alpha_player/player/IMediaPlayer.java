// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player, not served by any registry here): the player contract a player implementation fulfils, and the listeners it reports to.
package com.ss.ugc.android.alpha_player.player;

import android.view.Surface;

import com.ss.ugc.android.alpha_player.model.VideoInfo;

/**
 * Declares the player contract: four listener callbacks and their setters, plus source, surface,
 * prepare, playback and release controls and video size queries.
 */
public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared();

        void onFirstFrameRendered();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String desc);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnFirstFrameListener {
        void onFirstFrame();
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnFirstFrameListener(OnFirstFrameListener listener);

    void initMediaPlayer();

    void setMute(boolean mute);

    void setScreenOnWhilePlaying(boolean onWhilePlaying);

    void setSurface(Surface surface);

    void setDataSource(String dataPath);

    void prepareAsync();

    boolean isPlaying();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setLooping(boolean looping);

    VideoInfo getVideoInfo();

    String getPlayerType();
}
