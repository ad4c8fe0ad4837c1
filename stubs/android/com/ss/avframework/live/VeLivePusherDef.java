// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): the pusher's settings, states, codes and listener types.
package com.ss.avframework.live;

public class VeLivePusherDef {
    public enum VeLivePusherLogLevel {
        VeLiveLogLevelDebug, VeLiveLogLevelNone
    }

    public enum VeLiveVideoCaptureType {
        VeLiveVideoCaptureFrontCamera, VeLiveVideoCaptureBackCamera, VeLiveVideoCaptureLastFrame
    }

    public enum VeLiveAudioCaptureType {
        VeLiveAudioCaptureMicrophone, VeLiveAudioCaptureExternal;

        public boolean isMicrophoneCapture() {
            return this == VeLiveAudioCaptureMicrophone;
        }
    }

    public enum VeLiveAudioSampleRate {
        VeLiveAudioSampleRate44100
    }

    public enum VeLiveAudioChannel {
        VeLiveAudioChannelMono
    }

    public enum VeLiveVideoResolution {
        VeLiveVideoResolution360P, VeLiveVideoResolution480P, VeLiveVideoResolution540P, VeLiveVideoResolution720P,
        VeLiveVideoResolution1080P
    }

    public enum VeLiveVideoCodec {
        VeLiveVideoCodecH264
    }

    public enum VeLiveVideoMirrorType {
        VeLiveVideoMirrorPreview, VeLiveVideoMirrorPushStream
    }

    public enum VeLivePusherStatus {
        VeLivePushStatusConnecting, VeLivePushStatusConnectSuccess, VeLivePushStatusReconnecting, VeLivePushStatusConnectStop
    }

    public enum VeLiveNetworkQuality {
        VeLiveNetworkQualityBad, VeLiveNetworkQualityPoor, VeLiveNetworkQualityGood
    }

    public enum VeLiveFirstFrameType {
        VeLiveFirstCaptureFrame, VeLiveFirstPushFrame
    }

    public enum VeLivePusherErrorCode {
        VeLivePusherError(-1), VeLivePusherVideoCaptureError(-2), VeLivePusherAudioCaptureError(-3);

        private final int value;

        VeLivePusherErrorCode(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public static class VeLiveVideoCaptureConfiguration {
        public int width;
        public int height;
        public int fps;
    }

    public static class VeLiveAudioCaptureConfiguration {
        public VeLiveAudioSampleRate sampleRate = VeLiveAudioSampleRate.VeLiveAudioSampleRate44100;
        public VeLiveAudioChannel channel = VeLiveAudioChannel.VeLiveAudioChannelMono;
    }

    public static class VeLiveVideoEncoderConfiguration {
        public VeLiveVideoResolution resolution = VeLiveVideoResolution.VeLiveVideoResolution720P;
        public VeLiveVideoCodec codec = VeLiveVideoCodec.VeLiveVideoCodecH264;
        public int bitrate;
        public int minBitrate;
        public int maxBitrate;
        public int fps;
        public int gopSize;
        private boolean enableBFrame;
        private boolean enableAccelerate;

        public boolean isEnableBFrame() {
            return enableBFrame;
        }

        public void setEnableBFrame(boolean enableBFrame) {
            this.enableBFrame = enableBFrame;
        }

        public boolean isEnableAccelerate() {
            return enableAccelerate;
        }

        public void setEnableAccelerate(boolean enableAccelerate) {
            this.enableAccelerate = enableAccelerate;
        }
    }

    public static class VeLiveVideoFrameSource {
        private final int value;

        public VeLiveVideoFrameSource(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public static class VeLiveVideoEffectLicenseConfiguration {
        final String licensePath;

        private VeLiveVideoEffectLicenseConfiguration(String licensePath) {
            this.licensePath = licensePath;
        }

        public static VeLiveVideoEffectLicenseConfiguration create(String licensePath) {
            return new VeLiveVideoEffectLicenseConfiguration(licensePath);
        }
    }

    public interface VeLiveVideoEffectCallback {
        default void onResult(int result, String msg) {
        }
    }

    public interface VeLiveVideoFrameListener {
        default void onCaptureVideoFrame(VeLiveVideoFrame frame) {
        }

        default void onPreEncodeVideoFrame(VeLiveVideoFrame frame) {
        }

        VeLiveVideoFrameSource getObservedVideoFrameSource();
    }

    public static class VeLivePusherStatistics {
        public double transportVideoBitrate;
    }

    public interface VeLivePusherStatisticsObserver {
        default void onStatistics(VeLivePusherStatistics statistics) {
        }
    }
}
