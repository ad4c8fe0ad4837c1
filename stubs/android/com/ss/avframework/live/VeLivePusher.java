// Stand-in for the Volcengine live push SDK (com.ss.avframework, not served by any registry here; a
// streaming engine, not rebuilt): there is no camera, encoder or RTMP
// engine here. Settings are kept; opening a camera reports that none opened, starting a push reports
// that pushing is not available, and stopping reports the push stopped. No frames or statistics arrive.
package com.ss.avframework.live;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VeLivePusher {
    public static final String NOT_AVAILABLE = "live push is not available in this build";
    private static VeLivePusherDef.VeLivePusherLogLevel sLogLevel = VeLivePusherDef.VeLivePusherLogLevel.VeLiveLogLevelNone;

    private final VeLivePusherConfiguration configuration;
    private final VeLiveVideoEffectManager effectManager = new VeLiveVideoEffectManager();
    private final VeLiveCameraDevice cameraDevice = new VeLiveCameraDevice();
    private final List<VeLivePusherDef.VeLiveVideoFrameListener> frameListeners = new ArrayList<>();
    private VeLivePusherObserver observer;
    private VeLivePusherDef.VeLivePusherStatisticsObserver statisticsObserver;
    private VeLivePusherDef.VeLiveVideoEncoderConfiguration encoderConfiguration = new VeLivePusherDef.VeLiveVideoEncoderConfiguration();
    private View renderView;
    private boolean mute;
    private boolean previewMirror;
    private boolean streamMirror;

    VeLivePusher(VeLivePusherConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setLogLevel(VeLivePusherDef.VeLivePusherLogLevel level) {
        sLogLevel = level;
    }

    public void setObserver(VeLivePusherObserver observer) {
        this.observer = observer;
    }

    /**
     * The interval is ignored and nothing here ever calls onStatistics, where the SDK reports
     * statistics to the observer every intervalSeconds.
     */
    public void setStatisticsObserver(VeLivePusherDef.VeLivePusherStatisticsObserver observer, int intervalSeconds) {
        this.statisticsObserver = observer;
    }

    public VeLiveVideoEffectManager getVideoEffectManager() {
        return effectManager;
    }

    public VeLiveCameraDevice getCameraDevice() {
        return cameraDevice;
    }

    public VeLivePusherDef.VeLiveVideoEncoderConfiguration getVideoEncoderConfiguration() {
        return encoderConfiguration;
    }

    public void setVideoEncoderConfiguration(VeLivePusherDef.VeLiveVideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
    }

    public int addVideoFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        frameListeners.add(listener);
        return 0;
    }

    public void setRenderView(View view) {
        renderView = view;
    }

    public void startVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType type) {
        switchVideoCapture(type);
    }

    /**
     * Front or back camera answers onCameraOpened(false) at once, where the SDK opens the camera;
     * LastFrame calls nothing.
     */
    public void switchVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType type) {
        if (type != VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureLastFrame && observer != null) {
            observer.onCameraOpened(false);
        }
    }

    public void stopVideoCapture() {
    }

    public void startAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType type) {
    }

    public void switchAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType type) {
    }

    public void stopAudioCapture() {
    }

    /** External audio is dropped: there is no stream to carry it. */
    public void pushExternalAudioFrame(VeLiveAudioFrame frame) {
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVideoMirror(VeLivePusherDef.VeLiveVideoMirrorType type, boolean mirror) {
        if (type == VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPreview) {
            previewMirror = mirror;
        } else {
            streamMirror = mirror;
        }
    }

    /**
     * The url is ignored and the observer gets onError(-1, 0, NOT_AVAILABLE), where the SDK
     * connects and pushes; isPushing stays false.
     */
    public void startPush(String url) {
        if (observer != null) {
            observer.onError(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherError.value(), 0, NOT_AVAILABLE);
        }
    }

    public void stopPush() {
        if (observer != null) {
            observer.onStatusChange(VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnectStop);
        }
    }

    public boolean isPushing() {
        return false;
    }

    public void release() {
        observer = null;
        statisticsObserver = null;
        frameListeners.clear();
        renderView = null;
    }
}
