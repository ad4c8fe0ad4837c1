// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player, not served by any registry here): the base of a player implementation: it keeps the listeners that the implementation reports to.
package com.ss.ugc.android.alpha_player.player;

import android.content.Context;

public abstract class AbsPlayer implements IMediaPlayer {
    protected OnPreparedListener preparedListener;
    protected OnErrorListener errorListener;
    protected OnCompletionListener completionListener;
    protected OnFirstFrameListener firstFrameListener;

    public AbsPlayer(Context context) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnFirstFrameListener(OnFirstFrameListener listener) {
        firstFrameListener = listener;
    }
}
