// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here; a sign-in service, not
// rebuilt; it answers as a device without network would): an access token.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String accessToken;

    public LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
