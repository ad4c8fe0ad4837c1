package com.live.fusi.constant;

/**
 * Easemob (Huanxin) app keys: debug builds switch between the test and the release key by the host in use.
 * The keys here are placeholders; the product's own keys are not part of the project.
 */
public class EMConstants {
    public static final String EM_TEST_KEY = "local#test";
    public static final String EM_RELEASE_KEY = "local#release";
}
