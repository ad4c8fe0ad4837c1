// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): the player interface.
package com.ss.videoarch.liveplayer;

import android.view.Surface;

import com.ss.videoarch.liveplayer.log.VeLivePlayerLogConfig;
import com.ss.videoarch.liveplayer.model.LiveURL;

import org.json.JSONObject;

public interface VeLivePlayer {
    static void setLogLevel(VeLivePlayerLogConfig.VeLivePlayerLogLevel level) {
    }

    void setConfig(VeLivePlayerConfiguration config);

    void setObserver(VeLivePlayerObserver observer);

    void setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode mode);

    void setPlayerVolume(float volume);

    void setSurface(Surface surface);

    void setPlayURLs(LiveURL[] urls);

    void setLocalURL(String url);

    void setLooping(boolean looping);

    void play();

    void reset();

    void release();

    int getVideoWidth();

    int getVideoHeight();

    JSONObject getStaticLog();
}
