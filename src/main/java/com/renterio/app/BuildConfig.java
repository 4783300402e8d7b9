package com.renterio.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.withplum.app";
  public static final String BUILD_TYPE = "release";;
  public static final int VERSION_CODE = 172;;
  public static final String VERSION_NAME = "2.34.2";
}
