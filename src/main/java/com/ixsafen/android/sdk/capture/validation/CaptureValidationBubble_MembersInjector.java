/*
 * Writes a presenter factory into a `CaptureValidationBubble` field. The injector keeps the
 * provider given at construction, and each `injectMembers` call asks it for a factory and passes
 * that to the static setter. Other code can call the setter directly to inject a factory without
 * any provider.
 */
package com.ixsafen.android.sdk.capture.validation;

import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class CaptureValidationBubble_MembersInjector implements MembersInjector<CaptureValidationBubble> {
  private final Provider<CaptureValidationBubblePresenter.Factory> captureValidationBubblePresenterFactoryProvider;

  public CaptureValidationBubble_MembersInjector(
      Provider<CaptureValidationBubblePresenter.Factory> captureValidationBubblePresenterFactoryProvider) {
    this.captureValidationBubblePresenterFactoryProvider = captureValidationBubblePresenterFactoryProvider;
  }

  public static MembersInjector<CaptureValidationBubble> create(
      Provider<CaptureValidationBubblePresenter.Factory> captureValidationBubblePresenterFactoryProvider) {
    return new CaptureValidationBubble_MembersInjector(captureValidationBubblePresenterFactoryProvider);
  }

  @Override
  public void injectMembers(CaptureValidationBubble instance) {
    // Calls `get` on each injection, so two bubbles receive the same factory only if the provider
    // returns the same one.
    injectCaptureValidationBubblePresenterFactory(instance, captureValidationBubblePresenterFactoryProvider.get());
  }

  public static void injectCaptureValidationBubblePresenterFactory(
      CaptureValidationBubble instance,
      CaptureValidationBubblePresenter.Factory captureValidationBubblePresenterFactory) {
    // The field is assigned directly, so it must stay visible from this package.
    instance.captureValidationBubblePresenterFactory = captureValidationBubblePresenterFactory;
  }
}
