package com.caldalio.analytics;

/**
 * Names of the analytics events of the app's main steps.
 */
public class FlutterEventKey {
    public static final String FLURRY_OPEN = "open_app";
    public static final String FLURRY_LOGIN = "login";
    public static final String FLURRY_REGISTER = "register";
}
