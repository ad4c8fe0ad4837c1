// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here; a sign-in service, not
// rebuilt; it answers as a device without network would): a signed-in user's credential.
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
