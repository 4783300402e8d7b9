/*
 * Creates DeviceUtils objects without dependencies; create reaches one lazily built shared
 * factory, while get and newInstance return a new DeviceUtils each time.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util;

import com.ixsafen.javax.inject.Provider;

public final class DeviceUtils_Factory implements Provider<DeviceUtils> {
  @Override
  public DeviceUtils get() {
    return newInstance();
  }

  public static DeviceUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceUtils newInstance() {
    return new DeviceUtils();
  }

  public static final class InstanceHolder {
    private static final DeviceUtils_Factory INSTANCE = new DeviceUtils_Factory();

    private InstanceHolder() {}
  }
}
