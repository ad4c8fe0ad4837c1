// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): there is no decoder or network engine
// here, so play() reports that playback is not available and no stream, frame or statistics arrive.
// Settings and addresses are kept; the video size stays 0 x 0.
package com.ss.videoarch.liveplayer;

import android.content.Context;
import android.view.Surface;

import com.ss.videoarch.liveplayer.model.LiveURL;

import org.json.JSONObject;

public class VideoLiveManager implements VeLivePlayer {
    public static final String NOT_AVAILABLE = "live playback is not available in this build";
    private VeLivePlayerConfiguration config = new VeLivePlayerConfiguration();
    private VeLivePlayerObserver observer;
    private VeLivePlayerDef.VeLivePlayerFillMode fillMode = VeLivePlayerDef.VeLivePlayerFillMode.VeLivePlayerFillModeAspectFit;
    private float volume = 1f;
    private Surface surface;
    private LiveURL[] playUrls;
    private String localUrl;
    private boolean looping;

    public VideoLiveManager(Context context) {
    }

    @Override
    public void setConfig(VeLivePlayerConfiguration config) {
        this.config = config;
    }

    @Override
    public void setObserver(VeLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode mode) {
        fillMode = mode;
    }

    @Override
    public void setPlayerVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setPlayURLs(LiveURL[] urls) {
        playUrls = urls;
        localUrl = null;
    }

    @Override
    public void setLocalURL(String url) {
        localUrl = url;
        playUrls = null;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void play() {
        if (observer != null) {
            observer.onError(this, new VeLivePlayerError(VeLivePlayerError.VeLivePlayerErrorCode.VeLivePlayerErrorNotAvailable, NOT_AVAILABLE));
        }
    }

    @Override
    public void reset() {
        playUrls = null;
        localUrl = null;
    }

    @Override
    public void release() {
        reset();
        observer = null;
        surface = null;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    /** The playback log: empty, as nothing is downloaded. */
    @Override
    public JSONObject getStaticLog() {
        return new JSONObject();
    }
}
