// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): one block of PCM audio handed to the pusher.
package com.ss.avframework.live;

import java.nio.ByteBuffer;

public class VeLiveAudioFrame {
    public final VeLivePusherDef.VeLiveAudioSampleRate sampleRate;
    public final VeLivePusherDef.VeLiveAudioChannel channel;
    public final long ptsUs;
    public final ByteBuffer buffer;

    public VeLiveAudioFrame(VeLivePusherDef.VeLiveAudioSampleRate sampleRate, VeLivePusherDef.VeLiveAudioChannel channel,
                            long ptsUs, ByteBuffer buffer) {
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.ptsUs = ptsUs;
        this.buffer = buffer;
    }
}
