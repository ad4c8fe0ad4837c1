package com.live.fusi.helper;

import com.caldalio.center.data.AccountInfoUtils;

/**
 * Decides at start whether someone is logged in: the account saved by the last login is read
 * back, and it counts only when it carries a uid and a token.
 */
public class AccountManager {
    private static AccountManager instance;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * @return true when a saved account was found and is now the current one
     */
    public boolean initLogin() {
        if (AccountInfoUtils.getCurrentAccount() == null) {
            AccountInfoUtils.loadAccount();
        }
        return AccountInfoUtils.isHasLoginAccount();
    }
}
