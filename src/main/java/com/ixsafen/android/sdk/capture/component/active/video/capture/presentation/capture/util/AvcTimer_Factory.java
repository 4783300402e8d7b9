/*
 * Produces AvcTimer objects for dependency injection: get fetches a SchedulersProvider from the
 * stored provider and passes it to newInstance, so each get call builds a new AvcTimer around
 * whatever scheduler source the provider returns.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

public final class AvcTimer_Factory implements Provider<AvcTimer> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public AvcTimer_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AvcTimer get() {
    return newInstance(schedulersProvider.get());
  }

  public static AvcTimer_Factory create(Provider<SchedulersProvider> schedulersProvider) {
    return new AvcTimer_Factory(schedulersProvider);
  }

  public static AvcTimer newInstance(SchedulersProvider schedulersProvider) {
    return new AvcTimer(schedulersProvider);
  }
}
