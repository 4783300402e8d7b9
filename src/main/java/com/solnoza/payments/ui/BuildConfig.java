package com.solnoza.payments.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solnoza.payments.ui";
  public static final String BUILD_TYPE = "release";
  public static final java.lang.Boolean FEATURE_SAVE_ACCOUNT_DETAILS = Boolean.parseBoolean("false");
  public static final String PAYMENT_SDK_USER_AGENT_STRING = "solnoza-android-payment-sdk/3.1.0 (Android; vc:409)";
  public static final String PAYMENT_SDK_VERSION_NAME = "3.1.0";
}
