package com.live.fusi.helper;

/**
 * The state of the single-chat (IM) login: type 1 once logged in, 0 before; and the password the
 * socket login handed over for it.
 */
public class ImLoginState {
    private static ImLoginState instance;
    private int type;
    private String loginData;

    public static synchronized ImLoginState getInstance() {
        if (instance == null) {
            instance = new ImLoginState();
        }
        return instance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLoginData(String loginData) {
        this.loginData = loginData;
    }
}
