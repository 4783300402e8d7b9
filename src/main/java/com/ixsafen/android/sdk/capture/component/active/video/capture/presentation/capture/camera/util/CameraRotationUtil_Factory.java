/*
 * Builds CameraRotationUtil objects for dependency injection: the factory keeps a provider of
 * CameraWrapper, and each get call asks that provider for a wrapper and passes it to newInstance,
 * which builds a new CameraRotationUtil.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.camerawrapper.CameraWrapper;
import com.ixsafen.javax.inject.Provider;

public final class CameraRotationUtil_Factory implements Provider<CameraRotationUtil> {
  private final Provider<CameraWrapper> cameraWrapperProvider;

  public CameraRotationUtil_Factory(Provider<CameraWrapper> cameraWrapperProvider) {
    this.cameraWrapperProvider = cameraWrapperProvider;
  }

  @Override
  public CameraRotationUtil get() {
    return newInstance(cameraWrapperProvider.get());
  }

  public static CameraRotationUtil_Factory create(Provider<CameraWrapper> cameraWrapperProvider) {
    return new CameraRotationUtil_Factory(cameraWrapperProvider);
  }

  /**
   * Static construction path that needs no factory instance; each call returns a new object.
   */
  public static CameraRotationUtil newInstance(CameraWrapper cameraWrapper) {
    return new CameraRotationUtil(cameraWrapper);
  }
}
