// Stand-in for the GeTui push SDK (com.igexin.sdk, not served by any registry here; a push service, not
// rebuilt): a notification push message.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
