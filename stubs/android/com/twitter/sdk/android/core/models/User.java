// Stand-in for Twitter Kit (com.twitter.sdk.android, not served by any registry here; a sign-in and
// sharing service, not rebuilt; it answers as a device without network would): a Twitter user.
package com.twitter.sdk.android.core.models;

public class User {
}
