package com.caldalio.facebook;

import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * Facebook sign-in: the one callback manager that the login results of the activity are handed to,
 * and the key under which the signed-in Facebook open id is kept.
 */
public class FaceBookLoginHelper {

    public static final String FACEBOOK_OPENID = "facebook_openid";

    private static final FaceBookLoginHelper instance = new FaceBookLoginHelper();

    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public static FaceBookLoginHelper getInstances() {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
