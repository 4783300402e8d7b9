/*
 * Supplies SurfaceSizeProvider objects for injection by taking a CameraWrapper from the stored
 * provider on each get call and handing it to newInstance, so every request yields a newly built
 * SurfaceSizeProvider.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.camerawrapper.CameraWrapper;
import com.ixsafen.javax.inject.Provider;

public final class SurfaceSizeProvider_Factory implements Provider<SurfaceSizeProvider> {
  private final Provider<CameraWrapper> cameraWrapperProvider;

  public SurfaceSizeProvider_Factory(Provider<CameraWrapper> cameraWrapperProvider) {
    this.cameraWrapperProvider = cameraWrapperProvider;
  }

  @Override
  public SurfaceSizeProvider get() {
    return newInstance(cameraWrapperProvider.get());
  }

  /**
   * Works like the constructor; the provider is stored, not queried, until get runs.
   */
  public static SurfaceSizeProvider_Factory create(Provider<CameraWrapper> cameraWrapperProvider) {
    return new SurfaceSizeProvider_Factory(cameraWrapperProvider);
  }

  public static SurfaceSizeProvider newInstance(CameraWrapper cameraWrapper) {
    return new SurfaceSizeProvider(cameraWrapper);
  }
}
