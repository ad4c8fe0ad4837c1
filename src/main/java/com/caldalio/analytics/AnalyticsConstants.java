package com.caldalio.analytics;

/**
 * Keys of the analytics services.
 */
public class AnalyticsConstants {
    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
}
