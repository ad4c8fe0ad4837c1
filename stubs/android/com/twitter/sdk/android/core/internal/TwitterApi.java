// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): the API's address; the project only hands it to TwitterApiClient.
package com.twitter.sdk.android.core.internal;

public class TwitterApi {
}
