package com.caldalio.lib.bytedance;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.caldalio.lib.bytedance";

  public static final String BUILD_TYPE = "release";
  public static final String BYTEDANCE_APP_ID = "YOUR_BYTEDANCE_APP_ID";

  public static final boolean LOG_DEBUG = false;
}
