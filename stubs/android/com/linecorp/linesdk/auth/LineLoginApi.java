// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here; a sign-in service, not
// rebuilt; it answers as a device without network would): starts a login and reads its result.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginApi {
    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, LineLoginActivity.class);
    }

    /** The result the login screen gave back; without one, the login counts as cancelled. */
    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        String code = intent == null ? null : intent.getStringExtra(LineLoginActivity.EXTRA_RESPONSE_CODE);
        LineApiResponseCode responseCode = code == null ? LineApiResponseCode.CANCEL : LineApiResponseCode.valueOf(code);
        return new LineLoginResult(responseCode, null, null);
    }
}
