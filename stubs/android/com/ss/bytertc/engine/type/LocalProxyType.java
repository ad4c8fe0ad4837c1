// Stand-in for the VolcEngine RTC SDK (com.ss.bytertc, not served by any registry here; a real-time
// audio/video engine, not rebuilt): a value that the event handlers are handed; no engine here creates one.
package com.ss.bytertc.engine.type;

public class LocalProxyType {
}
