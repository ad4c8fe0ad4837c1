package io.agora.rtc2.video;

/** Stand-in for the Agora RTC SDK's external video frame: the fields the app fills in. */
public class AgoraVideoFrame {
    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int textureID;
    public byte[] buf;
}
