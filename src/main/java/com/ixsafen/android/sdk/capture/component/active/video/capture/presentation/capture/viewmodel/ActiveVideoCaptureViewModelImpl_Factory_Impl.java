/*
 * Adapts the generated ActiveVideoCaptureViewModelImpl_Factory to the view model's Factory
 * interface, so callers pass only the showCancelButton flag and the delegate builds the view
 * model.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel;

import com.ixsafen.javax.inject.Provider;

import de.ScopedProvider;

public final class ActiveVideoCaptureViewModelImpl_Factory_Impl implements ActiveVideoCaptureViewModelImpl.Factory {
  private final ActiveVideoCaptureViewModelImpl_Factory delegateFactory;

  public ActiveVideoCaptureViewModelImpl_Factory_Impl(ActiveVideoCaptureViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActiveVideoCaptureViewModelImpl create(boolean showCancelButton) {
    return delegateFactory.get(showCancelButton);
  }

  /**
   * Builds one adapter around the delegate and returns it through ScopedProvider.of, typed as a
   * Provider of the Factory interface.
   */
  public static Provider<ActiveVideoCaptureViewModelImpl.Factory> create(
      ActiveVideoCaptureViewModelImpl_Factory delegateFactory) {
    return ScopedProvider.of(new ActiveVideoCaptureViewModelImpl_Factory_Impl(delegateFactory));
  }
}
