/*
 * Supplies ToPreviewCoordinatesTransformer instances through the Provider interface, using one
 * shared factory object kept in a holder class.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper;

import com.ixsafen.javax.inject.Provider;

public final class ToPreviewCoordinatesTransformer_Factory implements Provider {
  @Override
  public ToPreviewCoordinatesTransformer get() {
    // Builds a new transformer on every call; only the factory object itself is shared.
    return newInstance();
  }

  public static ToPreviewCoordinatesTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToPreviewCoordinatesTransformer newInstance() {
    return new ToPreviewCoordinatesTransformer();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first create call.
     */
    private static final ToPreviewCoordinatesTransformer_Factory INSTANCE = new ToPreviewCoordinatesTransformer_Factory();

    private InstanceHolder() {}
  }
}
