// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here; a sign-in service, not
// rebuilt; it answers as a device without network would): the login screen. Offline the login cannot reach LINE, so the screen
// closes at once with a network error as its result.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginActivity extends Activity {
    static final String EXTRA_RESPONSE_CODE = "line_response_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.NETWORK_ERROR.name()));
        finish();
    }
}
