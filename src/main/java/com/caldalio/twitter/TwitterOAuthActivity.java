/*
 * Drives a browser-based OAuth authorization-code sign-in and returns the AppAuth response or
 * error as this activity's result. onCreate loads the serialized AuthorizationRequest from the
 * launch intent or from saved state. The first onResume opens the request in a browser, and the
 * next onResume inspects the intent, which onNewIntent replaces when the redirect comes back. The
 * started flag, saved together with the request, tells these two resumes apart across recreation,
 * and failures end with RESULT_CANCELED carrying an AuthorizationException intent.
 */
package com.caldalio.twitter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationException.AuthorizationRequestErrors;
import net.openid.appauth.AuthorizationException.GeneralErrors;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ResponseTypeValues;

import org.json.JSONException;

public class TwitterOAuthActivity extends Activity {

    static final String EXTRA_REQUEST = "x_oauth_request";
    private static final String STATE_STARTED = "x_oauth_started";
    private AuthorizationRequest request;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String requestJson;
        if(savedInstanceState == null) {
            requestJson = getIntent().getStringExtra(EXTRA_REQUEST);
        } else {
            requestJson = savedInstanceState.getString(EXTRA_REQUEST);
        }
        if(requestJson == null) {
            finish();
            return;
        }
        try {
            // A request that fails to deserialize finishes with an error and leaves request null,
            // so onResume does nothing.
            request = AuthorizationRequest.jsonDeserialize(requestJson);
            started = savedInstanceState != null && savedInstanceState.getBoolean(STATE_STARTED);
        } catch (JSONException | IllegalArgumentException ex) {
            finishWithError(GeneralErrors.JSON_DESERIALIZATION_ERROR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.request == null || this.isFinishing()) {
            return;
        }

        // The browser is opened only once, so a recreated activity never starts a second
        // authorization.
        if(!started) {
            started = true;
            Intent intent = new Intent(Intent.ACTION_VIEW, request.toUri());
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            try {
                startActivity(intent);
            } catch(ActivityNotFoundException ex) {
                finishWithError(GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW);
            }
        } else {
            // Coming back with no redirect data means the flow was left unfinished, which is
            // reported as a user cancel.
            Uri data = getIntent().getData();
            if(data == null) {
                finishWithError(GeneralErrors.USER_CANCELED_AUTH_FLOW);
            } else {

                handleRedirect(data);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }



    /**
     * Accepts the redirect only when it is hierarchical, matches the request's redirect URI in
     * scheme, authority and path, and has no fragment. The state must be non-empty and appear
     * exactly once with the request's value, so a second state parameter is rejected even when it
     * matches. An error parameter becomes the server's exception, and the code must appear exactly
     * once and be non-empty.
     */
    private void handleRedirect(@NonNull Uri uri) {
        Uri expectedRedirectUri = request.redirectUri;

        if (!uri.isHierarchical() || !TextUtils.equals(expectedRedirectUri.getScheme(),
                uri.getScheme())
                || !TextUtils.equals(expectedRedirectUri.getEncodedAuthority(),
                uri.getEncodedAuthority())
                || !TextUtils.equals(expectedRedirectUri.getEncodedPath(),
                uri.getEncodedPath())
                || uri.getFragment() != null) {
            finishWithError(AuthorizationRequestErrors.STATE_MISMATCH);
            return;
        }
        if (TextUtils.isEmpty(request.state)
                || uri.getQueryParameters("state").size() != 1
                || !TextUtils.equals(request.state,
                uri.getQueryParameter("state"))) {
            finishWithError(AuthorizationRequestErrors.STATE_MISMATCH);
            return;
        }
        if (uri.getQueryParameter("error") != null) {
            AuthorizationException ex = AuthorizationException.fromOAuthRedirect(uri);
            finishWithError(ex);
            return;
        }
        if (uri.getQueryParameters(ResponseTypeValues.CODE).size() != 1
                || TextUtils.isEmpty(
                        uri.getQueryParameter(ResponseTypeValues.CODE))) {
            finishWithError(GeneralErrors.SERVER_ERROR);
            return;
        }

        AuthorizationResponse response = new AuthorizationResponse.Builder(request)
                .fromUri(uri)
                .build();
        // The response is built from the request and the redirect URI, and its intent becomes the
        // RESULT_OK payload.
        setResult(RESULT_OK, response.toIntent());
        finish();
    }

    private void finishWithError(AuthorizationException ex) {
        setResult(RESULT_CANCELED, ex.toIntent());
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the request and the started flag lets onCreate rebuild the same state after
        // recreation.
        if(this.request != null) {
            outState.putString(EXTRA_REQUEST, request.jsonSerializeString());
        }
        outState.putBoolean(STATE_STARTED, started);
    }
}
