package com.caldalio.login;

/**
 * A third-party sign-in (LINE, X, ...): starts the provider's login from a host (a fragment) and
 * reports the result to the listener once.
 */
public interface LoginInter<T> {

    void login(T host, int loginType, ThirdLoginAuthListener listener);

    /** The sign-in type the app server knows this provider by. */
    int getLoginType();
}
