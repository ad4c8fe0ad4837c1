// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): mixed stream settings: what each region of a mixed stream carries,
// with this stand-in's own numbers for the kinds.
package com.ss.bytertc.engine.live;

public class MixedStreamConfig {
    public enum MixedStreamMediaType {
        MIXED_STREAM_MEDIA_TYPE_AUDIO_AND_VIDEO(0), MIXED_STREAM_MEDIA_TYPE_AUDIO_ONLY(1), MIXED_STREAM_MEDIA_TYPE_VIDEO_ONLY(2);

        public final int value;

        MixedStreamMediaType(int value) {
            this.value = value;
        }
    }
}
