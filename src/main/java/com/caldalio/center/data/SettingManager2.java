package com.caldalio.center.data;

import com.caldalio.entity.AfterLogin;

/**
 * Process-wide values that live only while the app runs: the after-login configuration, the
 * current qualification, and the source flags that the next room or register request sends.
 */
public class SettingManager2 {
    public static final SettingManager2 instance = new SettingManager2();

    private AfterLogin afterLogin;
    private Qualification qualification;
    /** Where the user came from for the next room join; -1 when unset. */
    private int behaviorSrc = -1;
    /** Recommendation type sent with a join from a recommendation (behaviorSrc 5); -1 when unset. */
    private int recommendType = -1;
    /** Nonzero when the register flow was skipped; sent with the login requests. */
    public int isSkip;
    private boolean throughSaomaCode;
    /** A pending out-link "go live" event, read once at start. */
    private String outlink_golive = "";

    private SettingManager2() {
    }

    public static SettingManager2 getInstance() {
        return instance;
    }

    public AfterLogin getAfterLogin() {
        return afterLogin;
    }

    public void setAfterLogin(AfterLogin afterLogin) {
        this.afterLogin = afterLogin;
    }

    /** The configuration bean is the after-login configuration. */
    public AfterLogin getBean() {
        return afterLogin;
    }

    public Qualification getQualification() {
        return qualification;
    }

    public void setQualification(Qualification qualification) {
        this.qualification = qualification;
    }

    public int getBehaviorSrc() {
        return behaviorSrc;
    }

    public void setBehaviorSrc(int behaviorSrc) {
        this.behaviorSrc = behaviorSrc;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setSkip(int skip) {
        this.isSkip = skip;
    }

    public boolean isThroughSaomaCode() {
        return throughSaomaCode;
    }

    public void setThroughSaomaCode(boolean throughSaomaCode) {
        this.throughSaomaCode = throughSaomaCode;
    }

    public String getOutlink_golive() {
        return outlink_golive;
    }

    public void setOutlink_golive(String outlink_golive) {
        this.outlink_golive = outlink_golive;
    }
}
