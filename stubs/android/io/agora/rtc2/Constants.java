package io.agora.rtc2;

/**
 * Stand-in for the Agora RTC SDK's constants (io.agora.rtc:full-sdk, whose native engine does not
 * load on a JVM): the profiles, roles and source types the app passes to {@link RtcEngine}.
 */
public class Constants {
    public static final int AUDIO_PROFILE_DEFAULT = 0;
    public static final int AUDIO_SCENARIO_DEFAULT = 0;
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public enum VideoSourceType { VIDEO_SOURCE_CAMERA_PRIMARY }

    public enum ExternalVideoSourceType { VIDEO_FRAME, ENCODED_VIDEO_FRAME }
}
