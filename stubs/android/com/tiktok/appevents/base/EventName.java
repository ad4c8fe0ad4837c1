// Stand-in for the TikTok Business SDK (com.tiktok, not served by any registry here): standard event names.
package com.tiktok.appevents.base;

public enum EventName {
    REGISTRATION, LOGIN, LAUNCH_APP
}
