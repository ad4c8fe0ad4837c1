/*
 * Runs an X OAuth 2.0 login with PKCE from a headless child fragment and reports the outcome to a
 * ThirdLoginAuthListener. login attaches the fragment. onResume starts authorization once by
 * launching TwitterOAuthActivity with the serialized AppAuth request. onActivityResult exchanges
 * the returned code for an access token, and fetchProfile reads the users/me endpoint with OkHttp
 * to build a ThirdUserInfoBean. Each outcome goes through fail or finish, which run on the main
 * thread and check the shared completed flag, so onAuthCompleted or onAuthFail is called at most
 * once before the fragment removes itself.
 */
package com.caldalio.twitter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldalio.entity.ThirdUserInfoBean;
import com.caldalio.login.ThirdLoginAuthListener;
import com.caldalio.share.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TwitterOAuthFragment extends Fragment {
    /**
     * Request code for TwitterOAuthActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int AUTH_REQUEST = 1802;
    /**
     * Also the fragment tag: while one login fragment is attached, a second login call returns
     * without ever calling its listener.
     */
    private static final String TAG = "TwitterOAuth";

    /**
     * Result callbacks from OkHttp threads are posted through this handler so listener calls and
     * fragment removal happen on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ThirdLoginAuthListener listener;
    private AuthorizationService authService;
    private Call profileCall;
    private int loginType;
    /**
     * Set once a result is delivered or the fragment is destroyed; later callbacks and onResume
     * check it so nothing is delivered twice or restarted.
     */
    private boolean completed;

    /**
     * Attaches the login fragment synchronously; if the host cannot take a child transaction, the
     * listener gets onAuthFailReport with reason -1 and then onAuthFail(1) right away.
     */
    public static void login(Fragment host, int loginType, ThirdLoginAuthListener listener) {
        if (!host.isAdded()) {
            listener.onAuthFailReport(loginType, "X login screen is unavailable", -1);
            listener.onAuthFail(1);
            return;
        }

        FragmentManager manager = host.getChildFragmentManager();
        // A transaction committed after state is saved throws IllegalStateException, so this case
        // is reported as a failure instead.
        if (manager.isStateSaved()) {
            listener.onAuthFailReport(loginType, "X login screen is unavailable", -1);
            listener.onAuthFail(1);
            return;
        }
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing != null) {
            return;
        }

        TwitterOAuthFragment fragment = new TwitterOAuthFragment();
        fragment.listener = listener;
        fragment.loginType = loginType;
        // commitNow attaches at once, so a repeated login call in the same frame already finds
        // this fragment by tag.
        manager.beginTransaction().add(fragment, TAG).commitNow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps listener, authService and completed across configuration
        // changes, since none of them is written to the saved-state bundle.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null listener means the fragment was recreated without a caller, so there is no one to
        // report to and it removes itself.
        if (listener == null) {
            completed = true;
            removeSelf();
            return;
        }
        // authService is non-null once authorize has run, so resuming after the browser activity
        // returns does not start a second flow.
        if (authService == null && !completed) {
            authorize();
        }
    }

    private void authorize() {
        String clientId = getString(R.string.x_oauth_client_id).trim();
        if (TextUtils.isEmpty(clientId)) {
            fail("X OAuth 2.0 Client ID is missing: configure x_oauth_client_id in strings_key.xml", -1);
            return;
        }

        try {
            // The service is kept for the later token exchange; onActivityResult drops any result
            // that arrives while it is null.
            authService = new AuthorizationService(requireContext().getApplicationContext());
            AuthorizationServiceConfiguration configuration =
                    new AuthorizationServiceConfiguration(
                            Uri.parse("https://x.com/i/oauth2/authorize"),
                            Uri.parse("https://api.x.com/2/oauth2/token")
                    );
            // The random verifier stays in the request and is carried into the token exchange by
            // createTokenExchangeRequest, while only its S256 challenge goes to the authorize URL.
            String codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier();
            AuthorizationRequest request = new AuthorizationRequest.Builder(
                    configuration,
                    clientId,
                    "code",
                    Uri.parse(getString(R.string.x_oauth_redirect_uri))
            ).setScopes("tweet.read", "users.read")
                    .setCodeVerifier(
                            codeVerifier,
                            CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier),
                            "S256"
                    ).build();
            Intent intent = new Intent(requireContext(), TwitterOAuthActivity.class);
            intent.putExtra("x_oauth_request", request.jsonSerializeString());
            // The result intent is later read back with AuthorizationResponse.fromIntent and
            // AuthorizationException.fromIntent.
            startActivityForResult(intent, AUTH_REQUEST);
        } catch (RuntimeException e) {
            fail("Unable to open X authorization", -1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != AUTH_REQUEST || completed || listener == null || authService == null) {
            return;
        }

        AuthorizationResponse response = data == null ? null : AuthorizationResponse.fromIntent(data);
        AuthorizationException exception = data == null
                ? null
                : AuthorizationException.fromIntent(data);
        if (response == null || exception != null) {
            // && binds tighter than ||: the flow counts as canceled when data is null, or when
            // there is an exception whose code is the user-cancel code or whose error is
            // access_denied. A cancel finishes with reason 0 and no report or toast. Any other
            // case goes to fail, for example a non-null intent with neither a response nor an
            // exception, which gives "missing response" and -1.
            boolean userCanceled = data == null || exception != null
                    && (exception.code == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code
                    || "access_denied".equals(exception.error));
            if (userCanceled) {
                finish(null, 0);
            } else {
                fail("X authorization failed: " + (exception == null ? "missing response" : exception.error),
                        exception == null ? -1 : exception.code);
            }
            return;
        }

        authService.performTokenRequest(response.createTokenExchangeRequest(), (tokenResponse, exchangeError) -> {
            // The fragment may have been destroyed or completed while the exchange was in flight.
            if (completed) {
                return;
            }
            // A response without an access token, or with an empty one, is treated like an
            // exchange error, with reason -1.
            if (exchangeError != null || tokenResponse == null || TextUtils.isEmpty(tokenResponse.accessToken)) {
                fail("X token exchange failed: " + (exchangeError == null ? "missing token" : exchangeError.error),
                        exchangeError == null ? -1 : exchangeError.code);
                return;
            }
            fetchProfile(tokenResponse.accessToken);
        });
    }

    private void fetchProfile(String accessToken) {
        // Redirects are not followed, so a 3xx reply fails isSuccessful and is reported with its
        // status, for example "HTTP 302" with reason 302.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        Request request = new Request.Builder()
                .url("https://api.x.com/2/users/me?user.fields=profile_image_url")
                .header("Authorization", "Bearer " + accessToken)
                .build();
        // Kept so onDestroy can cancel it; the cancelled call ends in onFailure, whose fail is
        // then a no-op because completed is already true.
        profileCall = client.newCall(request);
        profileCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("Unable to fetch X user profile", -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources on the response closes its body on every path, including the
                // early returns.
                try (response) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        fail("X user profile request failed: HTTP " + response.code(), response.code());
                        return;
                    }
                    // Expects a top-level data object; a missing data, id or name makes
                    // getJSONObject or getString throw JSONException, handled below, while a
                    // missing profile_image_url becomes "".
                    JSONObject data = new JSONObject(body.string()).getJSONObject("data");
                    String openId = data.getString("id");
                    if (TextUtils.isEmpty(openId)) {
                        fail("X user profile is missing an ID", -1);
                        return;
                    }
                    ThirdUserInfoBean info = new ThirdUserInfoBean.Builder()
                            .authToken(accessToken)
                            .authSecret("")
                            .openId(openId)
                            .openType(loginType)
                            .nickName(data.getString("name"))
                            .netUrlFace(data.optString("profile_image_url", ""))
                            .buildThirdInfoBean();
                    // Called on an OkHttp thread, so finish posts the delivery to the main
                    // handler.
                    finish(info, 0);
                } catch (IOException | JSONException e) {
                    fail("Unable to read X user profile", -1);
                }
            }
        });
    }

    /**
     * Always posts, even from the main thread, then reports detail and reason, shows a toast and
     * finishes with reason 1. The reason is -1 for local errors, the HTTP status, or the AppAuth
     * error code.
     */
    private void fail(String detail, int reason) {
        mainHandler.post(() -> {
            if (completed) {
                return;
            }
            ThirdLoginAuthListener current = listener;
            if (current != null) {
                current.onAuthFailReport(loginType, detail, reason);
            }
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.auth_faild, Toast.LENGTH_SHORT).show();
            }
            finish(null, 1);
        });
    }

    private void finish(ThirdUserInfoBean info, int reason) {
        // Clearing the listener before calling it means any re-entrant fail or finish finds
        // nothing to call; the finally block removes the fragment even if the listener throws.
        Runnable work = () -> {
            if (completed) {
                return;
            }
            completed = true;
            ThirdLoginAuthListener current = listener;
            listener = null;
            try {
                if (current != null) {
                    if (info != null) {
                        current.onAuthCompleted(loginType, info);
                    } else {
                        current.onAuthFail(reason);
                    }
                }
            } finally {
                removeSelf();
            }
        };
        // Runs inline on the main thread so callers there get the callback before finish returns;
        // otherwise it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            mainHandler.post(work);
        }
    }

    private void removeSelf() {
        if (isAdded()) {
            // commitAllowingStateLoss lets removal happen after the host has saved its state,
            // where a plain commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // With completed set and the listener cleared, callbacks already posted to the handler or
        // still pending from AppAuth or OkHttp do nothing, and the caller is not told the flow
        // ended.
        completed = true;
        listener = null;
        if (profileCall != null) {
            profileCall.cancel();
        }
        if (authService != null) {
            authService.dispose();
        }
        super.onDestroy();
    }


}
