// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk, not served by any registry here; its native
// decoder is not available): hands every call on to the platform's android.media.MediaPlayer, which plays
// the same files and streams; getters answer 0/false where the platform player is in no state to answer.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer mPlayer = new MediaPlayer();

    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        mPlayer.setDataSource(context, uri);
    }

    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    public void seekTo(long msec) {
        // Unlike ijkplayer, whose seekTo takes the long as it is, the platform call takes an int,
        // so this stub narrows the position before handing it on.
        mPlayer.seekTo((int) msec);
    }

    public void reset() {
        mPlayer.reset();
    }

    public void release() {
        mPlayer.release();
    }

    public void setVolume(float left, float right) {
        mPlayer.setVolume(left, right);
    }

    public boolean isLooping() {
        return mPlayer.isLooping();
    }

    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    @Override
    public boolean isPlaying() {
        try {
            return mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public int getVideoWidth() {
        try {
            return mPlayer.getVideoWidth();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public int getVideoHeight() {
        try {
            return mPlayer.getVideoHeight();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getCurrentPosition() {
        try {
            return mPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0L;
        }
    }

    @Override
    public long getDuration() {
        try {
            return mPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0L;
        }
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        mPlayer.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    public void setOnInfoListener(final OnInfoListener listener) {
        // Only the platform player's own info codes come through here, so ijkplayer-specific ones
        // such as MEDIA_INFO_VIDEO_ROTATION_CHANGED never reach the listener in this stub.
        mPlayer.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        mPlayer.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        mPlayer.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }
}
