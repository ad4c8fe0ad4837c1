package com.caldalio.login;

import com.caldalio.entity.ThirdUserInfoBean;

/**
 * The result of a third-party sign-in: the provider's user on success, a tip code on failure, and
 * a failure report (login type, detail, code) for the log.
 */
public interface ThirdLoginAuthListener {

    void onAuthCompleted(int loginType, ThirdUserInfoBean userInfo);

    void onAuthFail(int tipCode);

    void onAuthFailReport(int loginType, String detail, int code);
}
