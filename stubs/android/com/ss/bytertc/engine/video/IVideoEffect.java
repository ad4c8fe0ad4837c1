// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): the engine's beauty-effect interface; the effects need the ByteDance
// effect licence, which the licence stand-in refuses.
package com.ss.bytertc.engine.video;

import java.util.List;

public interface IVideoEffect {
    int initCVResource(String licensePath, String modelPath);

    int enableVideoEffect();

    int disableVideoEffect();

    int appendEffectNodes(List<String> nodes);

    int removeEffectNodes(List<String> nodes);

    int setEffectNodes(List<String> nodes);

    int updateEffectNode(String node, String key, float value);

    int setColorFilter(String filterPath);

    int setColorFilterIntensity(float intensity);
}
