// Stand-in for the GeTui push SDK (com.igexin.sdk, not served by any registry here; a push service, not
// rebuilt): the result of a command sent to the push service.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
