/*
 * Carries the result of a third-party sign-in to the code that uses it. A Builder fills the fields
 * one at a time, and the bean exposes them read-only through getters. The bean has no setters, so
 * only its Builder writes the fields.
 */
package com.caldalio.entity;

import java.io.Serializable;

/**
 * What a third-party sign-in hands back: the platform's user id and token, the login type and the
 * user's public name and picture. Built with {@link Builder}.
 */
public class ThirdUserInfoBean implements Serializable {
    private String authToken;
    private String authSecret;
    private String openId;
    private int openType;
    private String nickName;
    private String netUrlFace;

    public String getAuthToken() {
        return authToken;
    }

    public String getAuthSecret() {
        return authSecret;
    }

    public String getOpenId() {
        return openId;
    }

    public int getOpenType() {
        return openType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNetUrlFace() {
        return netUrlFace;
    }

    /**
     * Each setter returns the same Builder so that calls chain; a field that is never set stays
     * null, or 0 for openType.
     */
    public static class Builder {
        private final ThirdUserInfoBean bean = new ThirdUserInfoBean();

        public Builder authToken(String authToken) {
            bean.authToken = authToken;
            return this;
        }

        public Builder authSecret(String authSecret) {
            bean.authSecret = authSecret;
            return this;
        }

        public Builder openId(String openId) {
            bean.openId = openId;
            return this;
        }

        public Builder openType(int openType) {
            bean.openType = openType;
            return this;
        }

        public Builder nickName(String nickName) {
            bean.nickName = nickName;
            return this;
        }

        public Builder netUrlFace(String netUrlFace) {
            bean.netUrlFace = netUrlFace;
            return this;
        }

        /**
         * Returns the one bean this Builder holds, not a copy, so setter calls made on the Builder
         * afterwards also change the bean already handed out.
         */
        public ThirdUserInfoBean buildThirdInfoBean() {
            return bean;
        }
    }
}
