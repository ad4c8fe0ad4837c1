/*
 * Relays a redirect URI into TwitterOAuthActivity and closes itself at once; without data in the
 * launching intent it only finishes.
 */
package com.caldalio.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Receives the custom-scheme redirect and forwards it to TwitterOAuthActivity. */
public class TwitterOAuthRedirectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            Intent fallback = new Intent(this, TwitterOAuthActivity.class);
            fallback.setData(getIntent().getData());
            // With CLEAR_TOP and SINGLE_TOP, an existing TwitterOAuthActivity in the task is
            // brought to the top and gets the URI through onNewIntent instead of being recreated.
            fallback.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(fallback);
        }
        finish();
    }
}
