// Stand-in for the GeTui push SDK (com.igexin.sdk, not served by any registry here; a push service, not
// rebuilt): receives the push SDK's debug log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
