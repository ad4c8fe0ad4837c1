// Stand-in for the GeTui push SDK (com.igexin.sdk, not served by any registry here; a push service, not
// rebuilt): a pass-through push message: its payload and ids.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    public byte[] payload;
    public String taskId;
    public String messageId;
}
