// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here; a sign-in service, not
// rebuilt; it answers as a device without network would): how a LINE request ended.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR, AUTHENTICATION_AGENT_ERROR
}
