package com.live.fusi;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.peach.live.mico.tangoo";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 7852;

  public static final String VERSION_NAME = "10.1.2";

  public static final boolean LOG_DEBUG = false;

  public static final String SHARE_TRACE_INVITE_CODE = "";

  public static final boolean IS_AAB = false;

  public static final String INVITE_CODE = "dzxj4c";
}
