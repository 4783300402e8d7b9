package com.solnoza.payments.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solnoza.payments.core";
  public static final String BUILD_TYPE = "release";
  public static final String PAYMENTS_API_URI_PROD = "https://api.solnoza.com";
  public static final String PAYMENTS_API_URI_SANDBOX = "https://api.solnoza-sandbox.com";
  public static final String PAYMENTS_API_URI_DEV = "https://api.t7r.dev";
  public static final String PAYMENTS_EXPERIENCE_API_URI_PROD = "https://payments-experience-api.solnoza.com";
  public static final String PAYMENTS_EXPERIENCE_API_URI_SANDBOX = "https://payments-experience-api.solnoza-sandbox.com";
  public static final String PAYMENTS_EXPERIENCE_API_URI_DEV = "https://payments-experience-api.t7r.dev";
  public static final String PAYMENT_SDK_USER_AGENT_STRING = "solnoza-android-payment-sdk/3.1.0 (Android; vc:409)";
}
