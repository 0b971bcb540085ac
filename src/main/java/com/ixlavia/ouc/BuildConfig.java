package com.ixlavia.ouc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.guokai.aviation";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aviation";
  public static final int VERSION_CODE = 700010;
  public static final String VERSION_NAME = "7.0.10";
  // Fields from build type: release
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
