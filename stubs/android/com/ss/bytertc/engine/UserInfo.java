// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): a user in a room.
package com.ss.bytertc.engine;

public class UserInfo {
    public String uid;
    public String extraInfo;
}
