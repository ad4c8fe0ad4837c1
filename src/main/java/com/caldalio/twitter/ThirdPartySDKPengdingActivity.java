/*
 * Runs a single Twitter sign-in or share inside a short-lived activity and hands the outcome to a
 * ThirdPartyCallback. The static starters store the callback, which blocks further requests until
 * onDestroy clears it, and launch this activity with a login or share action that onCreate
 * dispatches on. Sign-in goes through TwitterAuthClient and then a verifyCredentials call. A share
 * either opens the TweetComposer for a result or, once a session exists, posts through
 * TweetUploadService and waits for MyResultReceiver. Activity results are routed back to the auth
 * client or the share handler, and the outcome handlers report through the callback and then
 * finish the activity.
 */
package com.caldalio.twitter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldalio.share.R;
import com.caldalio.utils.CheckExistUtils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.internal.TwitterApi;
import com.twitter.sdk.android.core.internal.network.GuestAuthNetworkInterceptor;
import com.twitter.sdk.android.core.internal.network.OAuth1aInterceptor;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.twitter.sdk.android.tweetcomposer.TweetUploadService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Invisible host activity that runs one Twitter login or share, reports the outcome through the
 * callback set with its request and finishes itself once that outcome is known.
 */
public class ThirdPartySDKPengdingActivity extends Activity {

    /**
     * Created on first use by getTwitterAuthClient; volatile so the double-checked creation there
     * publishes a fully built client.
     */
    private volatile TwitterAuthClient authClient;

    /**
     * Extra keys for the intent that twitterShare2 sends to TweetUploadService: the session's auth
     * token, the composed tweet text and the image URI string.
     */
    private final String EXTRA_USER_TOKEN = "EXTRA_USER_TOKEN";

    private final String EXTRA_TWEET_TEXT = "EXTRA_TWEET_TEXT";

    private final String EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI";

    /**
     * Reads the internal Window styleable array through reflection and passes the styled
     * attributes to ActivityInfo.isTranslucentOrFloating, also reached through reflection. Any
     * reflective failure is printed and yields false, which leaves the orientation workarounds
     * switched off.
     */
    private boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        try{
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation to SCREEN_ORIENTATION_UNSPECIFIED in this activity's own
     * ActivityInfo, reached through reflection on Activity.mActivityInfo. Returns true when the
     * write succeeded, and false after printing the error when the field could not be reached.
     */
    private boolean fixOrientation(){
        try{
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26 and only for a translucent or floating theme, the declared orientation is
        // cleared before super.onCreate runs, so no fixed orientation is seen on a translucent
        // window.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // Both dispatchers run, and each acts only for its own intent action.
        actionTwitterLogin(getIntent().getAction());
        actionTwitterShare(getIntent());
    }

    // Translucent activities on API 26 must not request an orientation
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback lets a starter accept a new request; answers still in
        // flight go to requestCallback instead.
        callback = null;
    }

    private void actionTwitterLogin(String action) {
        if(action.equals(ACTION_TWITTER_LOGIN)) {
            twitterLogin(ThirdPartySDKPengdingActivity.this);
        }
    }

    /**
     * Callback of the pending request, shared by every instance. While it is non-null, both
     * starters ignore new calls without ever invoking the new callback.
     */
    private static ThirdPartyWrapper.ThirdPartyCallback callback;

    /**
     * This activity's request's callback, for the answers that arrive after onDestroy has cleared
     * the static one.
     */
    private final ThirdPartyWrapper.ThirdPartyCallback requestCallback = callback;

    /**
     * Stores the callback and opens this activity with the login action. This is a no-op while
     * another request is pending.
     */
    public static void startTwitterLogin(Context context, ThirdPartyWrapper.ThirdPartyCallback tpcb) {
        if(callback != null) {
            return;
        }
        callback = tpcb;
        Intent intent = new Intent(context, ThirdPartySDKPengdingActivity.class);
        intent.setAction(ACTION_TWITTER_LOGIN);
        context.startActivity(intent);
    }

    private void actionTwitterShare(Intent intent){
        String action = intent.getAction();
        if(ACTION_TWITTER_SHARE.equals(action)){
            // Any of these extras may be null: a missing content or link is left out, and a
            // missing path means no image.
            final String content = intent.getStringExtra(EXTRA_TWTTTER_SHARE_CONTENT);
            final String path = intent.getStringExtra(EXTRA_TWTTTER_SHARE_IMAGE_PATH);
            final String clickUrl = intent.getStringExtra(EXTRA_TWTTTER_SHARE_CLICK_URL);
            // When the check returns true, the share goes through the TweetComposer intent;
            // otherwise the upload service posts it, which needs a signed-in session.
            if(!CheckExistUtils.isExistTwitter(this)) {
                TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
                if(activeSession == null) {
                    // With no session yet, the flow signs in first, confirms the credentials, and
                    // only then posts. A failure at either step reports a failed share and
                    // finishes.
                    getTwitterAuthClient().authorize(this, new Callback<TwitterSession>() {
                        @Override
                        public void success(Result<TwitterSession> result) {
                            new ThirdPartyWrapper.TwitterWrapper().twitterSession = result.data;
                            AccountService accountService = new TwitterApiClient(result.data).getAccountService();
                            Boolean includeEntities = true;
                            Boolean skipStatus = false;
                            accountService.verifyCredentials(includeEntities, skipStatus, skipStatus).enqueue(new Callback<User>() {
                                @Override
                                public void success(Result<User> result) {
                                    ThirdPartySDKPengdingActivity.this.twitterShare2(content, path, clickUrl);
                                    if (result != null) {
                                        result.response.code();
                                    }
                                }

                                @Override
                                public void failure(TwitterException exception) {
                                    requestCallback.onTwitterShare(false);
                                    ThirdPartySDKPengdingActivity.this.finish();
                                }
                            });
                        }

                        @Override
                        public void failure(TwitterException exception) {
                            callback.onTwitterShare(false);
                            ThirdPartySDKPengdingActivity.this.finish();
                        }
                    });
                }else{
                    twitterShare2(content, path, clickUrl);
                }
            }else {
                twitterShare(content, path, clickUrl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both handlers; each one acts only on its own request code. A declined
        // sign-in whose authorize failure has already reported it and finished is not reported again.
        handlerActivityResult(requestCode, resultCode, data);
        handlerTwitterShareResult(requestCode, resultCode, data);
    }

    private void handlerTwitterShareResult(int requestCode, int resultCode, Intent data){
        // Answer from the composer started by twitterShare. Only RESULT_OK counts as shared, and
        // the activity finishes either way.
        if(requestCode == TWITTER_SHARE_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                callback.onTwitterShare(true);
            }else{
                callback.onTwitterShare(false);
            }
            finish();
        } else if(requestCode == 140 && resultCode == Activity.RESULT_CANCELED && !isFinishing()){
            callback.onTwitterShare(false);
            finish();
        }
    }

    private void handlerActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing a result that carries the client's own request code back to the client is what
        // completes the pending authorize call and fires its callback.
        if(requestCode == getTwitterAuthClient().getRequestCode()) {
            getTwitterAuthClient().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The text is the content when non-empty; otherwise it is a stock image-only string when an
     * image is given, and with neither no text is set. An unparseable click URL is printed and
     * dropped, so the composer still opens without a link.
     */
    private void twitterShare(String content, String imagePath, String clickUrl) {
        TweetComposer.Builder builder = null;
        builder = new TweetComposer.Builder(this);
        if(!TextUtils.isEmpty(content)) {
            builder.text(content);
        } else if(imagePath != null) {
            builder.text(getString(R.string.share_image_only));
        }
        if(imagePath != null) {
            builder.image(Uri.parse(imagePath));
        }
        if(clickUrl != null) {
            try {
                URL url = new URL(clickUrl);
                builder.url(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        startActivityForResult(builder.createIntent(), TWITTER_SHARE_REQUEST_CODE);
    }

    private void twitterShare2(String content, String imagePath, String clickUrl) {
        // The listener is registered before the service is started, so it is in place when the
        // upload reports back.
        MyResultReceiver.initMyReceiver(new MyResultReceiver.TwitterShareListener() {
            @Override
            public void onSuccess() {
                requestCallback.onTwitterShare(true);
                ThirdPartySDKPengdingActivity.this.finish();
            }

            @Override
            public void onFail() {
                requestCallback.onTwitterShare(false);
                ThirdPartySDKPengdingActivity.this.finish();
            }
        });

        // Both callers reach this only after finding an active session or after authorize
        // succeeded.
        TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
        Intent intent = new Intent(this, TweetUploadService.class);
        intent.putExtra(EXTRA_USER_TOKEN, activeSession.getAuthToken());
        // The timestamp keeps repeated shares of the same content distinct. For example, content
        // "Hi " and clickUrl "/p" at millis 1000 give "Hi /p?item=1000"; a missing content or link is left out.
        intent.putExtra(EXTRA_TWEET_TEXT, (content == null ? "" : content) + (clickUrl == null ? "" : clickUrl + "?item=" + System.currentTimeMillis()));
        intent.putExtra(EXTRA_IMAGE_URI, imagePath);
        startService(intent);
    }

    /**
     * Returns at once when no request is pending. Failures send a log message with code 25002 when
     * there is no usable response, or code 25003 with the exception message, before
     * onTwitterLogin(null, false).
     */
    public void twitterLogin(final Activity activity) {
        if(callback == null) return;
        getTwitterAuthClient().authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                final ThirdPartyWrapper.TwitterWrapper twitterWrapper = new ThirdPartyWrapper.TwitterWrapper();
                twitterWrapper.twitterSession = result.data;
                // Each request is signed with OAuth 1.0a from the new session and the app's auth
                // config, and the guest-auth interceptor is added at the network level.
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        .addInterceptor(new OAuth1aInterceptor(result.data, TwitterCore.getInstance().getAuthConfig()))
                        .addNetworkInterceptor(new GuestAuthNetworkInterceptor())
                        .build();
                AccountService accountService = new TwitterApiClient(okHttpClient, new TwitterApi()).getAccountService();
                Boolean includeEntities = true;
                Boolean skipStatus = false;
                accountService.verifyCredentials(includeEntities, skipStatus, skipStatus).enqueue(new Callback<User>() {
                    @Override
                    public void success(Result<User> result) {
                        // Only a non-null result with HTTP 200 counts as signed in.
                        if(result != null && result.response.code() == 200) {
                            twitterWrapper.user = result.data;
                            requestCallback.onTwitterLogin(twitterWrapper,true);
                        }else {
                            requestCallback.onTwitterLoginFailLog("result结果为空",25002);
                            requestCallback.onTwitterLogin(null,false);
                        }
                        ThirdPartySDKPengdingActivity.this.finish();
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        requestCallback.onTwitterLoginFailLog(exception.getMessage(),25003);
                        requestCallback.onTwitterLogin(null,false);
                        ThirdPartySDKPengdingActivity.this.finish();
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                callback.onTwitterLoginFailLog(exception.getMessage(),25003);
                callback.onTwitterLogin(null,false);
                ThirdPartySDKPengdingActivity.this.finish();
            }
        });
    }

    /**
     * The same instance must serve authorize and handlerActivityResult, because results are
     * matched against this client's request code.
     */
    private TwitterAuthClient getTwitterAuthClient() {
        if(authClient == null) {
            synchronized(TwitterLoginButton.class) {
                if(authClient == null) {
                    authClient = new TwitterAuthClient();
                }
            }
        }
        return authClient;
    }

    /**
     * Intent actions and extra keys shared between the static starters and the dispatch that
     * onCreate triggers.
     */
    private static String ACTION_TWITTER_LOGIN = "ACTION_TWITTER_LOGIN";

    private static String ACTION_TWITTER_SHARE = "ACTION_TWITTER_SHARE";

    private static String EXTRA_TWTTTER_SHARE_CONTENT = "EXTRA_TWTTTER_SHARE_CONTENT";

    private static String EXTRA_TWTTTER_SHARE_IMAGE_PATH = "EXTRA_TWTTTER_SHARE_IMAGE_PATH";

    private static String EXTRA_TWTTTER_SHARE_CLICK_URL = "EXTRA_TWTTTER_SHARE_CLICK_URL";

    /**
     * Request code for the TweetComposer activity, 17 in decimal.
     */
    private static final int TWITTER_SHARE_REQUEST_CODE = 0x0011;

    /**
     * Uses the same single-request guard as startTwitterLogin. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start this screen.
     */
    public static void startTwitterShare(Context context, String shareContent, String imagePath, String clickUrl, ThirdPartyWrapper.ThirdPartyCallback tpcb) {
        if(callback != null) {
            return;
        }
        callback = tpcb;
        Intent intent = new Intent(context, ThirdPartySDKPengdingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TWTTTER_SHARE_CONTENT, shareContent);
        intent.putExtra(EXTRA_TWTTTER_SHARE_IMAGE_PATH, imagePath);
        intent.putExtra(EXTRA_TWTTTER_SHARE_CLICK_URL, clickUrl);//要分享的URL
        intent.setAction(ACTION_TWITTER_SHARE);
        context.startActivity(intent);
    }
}
