package com.solnoza.payments.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solnoza.payments.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String ANALYTICS_API_URI = "https://payments-analytics.solnoza.com/";
  public static final String ANALYTICS_API_URI_SANDBOX = "https://payments-analytics.solnoza-sandbox.com/";
  public static final String ANALYTICS_API_URI_DEV = "https://payments-analytics.t7r.dev/";
  public static final boolean SEND_ANALYTICS_EVENTS_IN_DEBUG = true;
  public static final String PAYMENT_SDK_USER_AGENT_STRING = "solnoza-android-payment-sdk/3.1.0 (Android; vc:409)";
  public static final String PAYMENT_SDK_VERSION_NAME = "3.1.0";
}
