package com.live.common.manager;

/** Keeps how many new fans the user has not looked at yet (shown on the me page). */
public class FansFollowManager {
    private static final FansFollowManager INSTANCE = new FansFollowManager();

    private int fansFollowUnReadNum;

    public static FansFollowManager getInstance() {
        return INSTANCE;
    }

    public int getFansFollowUnReadNum() {
        return fansFollowUnReadNum;
    }
}
