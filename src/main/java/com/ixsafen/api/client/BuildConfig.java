package com.ixsafen.api.client;

public final class BuildConfig {
  public static final String NAME = "ixsafen-api-client";
  public static final String VERSION = "unspecified";
  public static final String SDK_VERSION = "9.3.0";

  private BuildConfig() {}
}
