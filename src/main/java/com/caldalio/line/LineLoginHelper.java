/*
 * Starts a LINE login from a Fragment and turns the LINE SDK's result into calls on a
 * ThirdLoginAuthListener. login stores the listener and launches the SDK login Intent with
 * REQUEST_CODE. The host must then pass the returned Intent to handleActivityResult. On success
 * that method builds a ThirdUserInfoBean from the access token and profile and reports completion
 * with type 8. Each handled failure code is reported with a tip code and message. The listener
 * field is the only state shared between the two calls, and it is cleared after the first
 * callback, so a login produces at most one reported outcome.
 */
package com.caldalio.line;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.caldalio.entity.ThirdUserInfoBean;
import com.caldalio.login.LoginInter;
import com.caldalio.login.ThirdLoginAuthListener;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.live.common.util.LogUtils;

import java.util.Objects;

public class LineLoginHelper implements LoginInter<Fragment> {

    /**
     * Passed to startActivityForResult. handleActivityResult does not compare requestCode itself,
     * so the host should forward only results carrying this code.
     */
    public static final int REQUEST_CODE = 9002;
    /**
     * Sent to onAuthFail(int) for user-side aborts, which are CANCEL and
     * AUTHENTICATION_AGENT_ERROR.
     */
    public static final int STATE_CODE_CANCEL = 0;
    /**
     * Sent to onAuthFail(int) for server, network and internal errors.
     */
    public static final int STATE_CODE_ERROR = 1;
    /**
     * Set by login and cleared after the first callback; null means no login is waiting for a
     * result, and a second login before the result arrives replaces the earlier listener.
     */
    private ThirdLoginAuthListener mThirdLoginAuthListener;

    /**
     * Private so the holder's single instance is the only one; callers go through getInstance.
     */
    private LineLoginHelper() {
    }

    /**
     * Returns the holder's field; the JVM initialises LineHolder once, on the first call here, so
     * every caller shares one instance and its listener.
     */
    public static LineLoginHelper getInstance() {
        return LineHolder.LOGIN_HELPER;
    }


    @Override
    public void login(Fragment activity, int scope, ThirdLoginAuthListener listener) {
        // Stored before the Intent is launched so it is already in place when the result comes
        // back.
        this.mThirdLoginAuthListener = listener;
        try {
            // Throws NullPointerException when the fragment has no context (not attached); that
            // lands in the catch below with the listener still set.
            Intent loginIntent = LineLoginApi.getLoginIntent(Objects.requireNonNull(activity.getContext()), "YOUR_LINE_CHANNEL_ID");
            activity.startActivityForResult(loginIntent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(e.toString());
        }
    }

    /**
     * Called by the host after the login activity returns; it reads the result from the Intent and
     * dispatches one listener callback per handled response code.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Login result object contains login data.
        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        LineProfile profile = result.getLineProfile();
        // Codes not listed here fall through the switch without any callback, leaving the listener
        // set.
        switch (result.getResponseCode()) {

            case SUCCESS:

                // The picture URL goes through getPath, so a profile without a picture yields a
                // null face URL rather than an exception.
                ThirdUserInfoBean bean = new ThirdUserInfoBean.Builder()
                        .authToken(result.getLineCredential().getAccessToken().getAccessToken())
                        .netUrlFace(getPath(profile.getPictureUrl()))
                        .nickName(profile.getDisplayName())
                        .openId(profile.getUserId())
                        .openType(getLoginType())
                        .buildThirdInfoBean();
                // 8 is the same value getLoginType returns, so success and failure report the same
                // login type.
                callAuthCompleted(8, bean);
                break;

            case CANCEL:
                // Tip codes run 28001 to 28005 across CANCEL, SERVER_ERROR, NETWORK_ERROR,
                // INTERNAL_ERROR and AUTHENTICATION_AGENT_ERROR, in that order.
                callAuthFail(28001, result.getResponseCode());
                callAuthFail(STATE_CODE_CANCEL);
                break;

            case SERVER_ERROR:
                callAuthFail(28002, result.getResponseCode());
                callAuthFail(STATE_CODE_ERROR);
                break;

            case NETWORK_ERROR:
                callAuthFail(28003, result.getResponseCode());
                callAuthFail(STATE_CODE_ERROR);
                break;
            case INTERNAL_ERROR:
                callAuthFail(28004, result.getResponseCode());
                callAuthFail(STATE_CODE_ERROR);
                break;
            case AUTHENTICATION_AGENT_ERROR:
                callAuthFail(28005, result.getResponseCode());
                callAuthFail(STATE_CODE_CANCEL);
                break;
        }
    }

    /**
     * Sends the detailed report (type, message, tip code) first, then the generic onAuthFail with
     * the login type, then clears the listener so later callbacks for this login are dropped.
     */
    private void callAuthFail(int tipCode, LineApiResponseCode lineApiResponseCode) {
        if (mThirdLoginAuthListener != null) {
            mThirdLoginAuthListener.onAuthFailReport(getLoginType(), getLineErrorMessage(lineApiResponseCode), tipCode);
            mThirdLoginAuthListener.onAuthFail(getLoginType());
            mThirdLoginAuthListener = null;
        }
    }

    /**
     * Maps each handled failure code to a fixed user-facing message; SUCCESS or any other code
     * gets an empty string.
     */
    private String getLineErrorMessage(LineApiResponseCode type) {
        if (type == LineApiResponseCode.CANCEL) {
            return "取消 , 因为用户取消了登录过程";
        } else if (type == LineApiResponseCode.SERVER_ERROR) {
            return "由于服务器端错误，登录失败。";
        } else if (type == LineApiResponseCode.NETWORK_ERROR) {
            return "登录失败，因为SDK无法连接到LINE平台。";
        } else if (type == LineApiResponseCode.INTERNAL_ERROR) {
            return "由于未知错误，登录失败";
        } else if (type == LineApiResponseCode.AUTHENTICATION_AGENT_ERROR) {
            return "登录失败 因为用户点击了同意屏幕上的取消或返回按钮。";
        }
        return "";
    }

    /**
     * Reports only the state code, then clears the listener; does nothing if it is already null.
     */
    private void callAuthFail(int tipCode) {
        if (mThirdLoginAuthListener != null) {
            mThirdLoginAuthListener.onAuthFail(tipCode);
            mThirdLoginAuthListener = null;
        }
    }

    /**
     * Delivers the built bean once and clears the listener, matching the failure paths.
     */
    private void callAuthCompleted(int signInType, ThirdUserInfoBean thirdUserInfoBean) {
        if (mThirdLoginAuthListener != null) {
            mThirdLoginAuthListener.onAuthCompleted(signInType, thirdUserInfoBean);
            mThirdLoginAuthListener = null;
        }
    }

    /**
     * Null-tolerant conversion: a null Uri gives null, otherwise its string form.
     */
    private final String getPath(Uri uri) {
        if (uri == null) {

            return null;

        } else {
            return uri.toString();
        }
    }

    /**
     * Used as openType in the success bean and as the type in failure callbacks.
     */
    @Override
    public int getLoginType() {
        return 8;
    }


    /**
     * Holder class whose static field is created only when this class is first loaded, which
     * happens on the first getInstance call.
     */
    private static class LineHolder {
        private static final LineLoginHelper LOGIN_HELPER = new LineLoginHelper();
    }
}
