package com.ixlavia.study;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.ixlavia.study";
  public static final int VERSION_CODE = 700010;
  public static final String VERSION_NAME = "7.0.10";
  public static final String FLAVOR = "";
  @Deprecated
  public static final String APPLICATION_ID = "com.ixlavia.study";
}
