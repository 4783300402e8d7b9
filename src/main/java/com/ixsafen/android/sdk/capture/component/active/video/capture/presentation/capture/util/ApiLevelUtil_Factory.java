/*
 * Creates ApiLevelUtil objects, which need no dependencies; create returns one shared factory,
 * while get and newInstance build a new ApiLevelUtil on every call.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util;

import com.ixsafen.javax.inject.Provider;

public final class ApiLevelUtil_Factory implements Provider<ApiLevelUtil> {
  @Override
  public ApiLevelUtil get() {
    return newInstance();
  }

  public static ApiLevelUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiLevelUtil newInstance() {
    return new ApiLevelUtil();
  }

  /**
   * The JVM initializes this holder on its first use, so the shared factory is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    private static final ApiLevelUtil_Factory INSTANCE = new ApiLevelUtil_Factory();

    private InstanceHolder() {}
  }
}
