// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): beauty effects. The effects need the
// ByteDance effect licence, and the licence stand-in refuses every licence, so each call answers
// LICENSE_REFUSED and no effect is applied.
package com.ss.avframework.live;

public class VeLiveVideoEffectManager {
    public static final int LICENSE_REFUSED = -1;

    public int setupWithConfig(VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration config) {
        return LICENSE_REFUSED;
    }

    public int setAlgorithmModelPath(String path) {
        return LICENSE_REFUSED;
    }

    public void setEnable(boolean enable, VeLivePusherDef.VeLiveVideoEffectCallback callback) {
        if (callback != null) {
            callback.onResult(LICENSE_REFUSED, "effect licence refused");
        }
    }

    public int updateComposerNodeIntensity(String node, String key, float value) {
        return LICENSE_REFUSED;
    }

    public int setFilter(String filterPath) {
        return LICENSE_REFUSED;
    }

    public int updateFilterIntensity(float intensity) {
        return LICENSE_REFUSED;
    }

    public int setSticker(String stickerPath) {
        return LICENSE_REFUSED;
    }

    public int setComposeNodes(String[] nodes) {
        return LICENSE_REFUSED;
    }
}
