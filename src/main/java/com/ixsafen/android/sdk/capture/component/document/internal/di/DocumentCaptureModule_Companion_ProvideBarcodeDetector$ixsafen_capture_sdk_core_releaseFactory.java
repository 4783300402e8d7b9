/*
 * Dependency-injection factory that obtains a BarcodeDetector from
 * DocumentCaptureModule.Companion. It passes a context plus the Google-backed and empty detector
 * providers to that module. The two detector providers are not called here; they are handed over
 * wrapped by LazyHelper.lazy. The module's result then passes through NullCheckHelper.checkNotNull
 * before it is returned.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetector;
import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetectorEmpty;
import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetectorGoogle;
import com.ixsafen.dagger.Lazy;
import com.ixsafen.javax.inject.Provider;

import de.LazyHelper;
import de.NullCheckHelper;

public final class DocumentCaptureModule_Companion_ProvideBarcodeDetector$ixsafen_capture_sdk_core_releaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<BarcodeDetectorGoogle> barcodeDetectorGoogleProvider;

  private final Provider<BarcodeDetectorEmpty> barcodeDetectorEmptyProvider;

  public DocumentCaptureModule_Companion_ProvideBarcodeDetector$ixsafen_capture_sdk_core_releaseFactory(
      Provider<Context> contextProvider,
      Provider<BarcodeDetectorGoogle> barcodeDetectorGoogleProvider,
      Provider<BarcodeDetectorEmpty> barcodeDetectorEmptyProvider) {
    this.contextProvider = contextProvider;
    this.barcodeDetectorGoogleProvider = barcodeDetectorGoogleProvider;
    this.barcodeDetectorEmptyProvider = barcodeDetectorEmptyProvider;
  }

  @Override
  public BarcodeDetector get() {
    // The context provider is resolved on every get, while the detector providers are only
    // wrapped, so each call creates fresh Lazy wrappers.
    return provideBarcodeDetector$ixsafen_capture_sdk_core_release(contextProvider.get(), LazyHelper.lazy(barcodeDetectorGoogleProvider), LazyHelper.lazy(barcodeDetectorEmptyProvider));
  }

  /**
   * Returns a new factory on each call, holding the three providers it is given; there is no
   * shared instance as in the no-argument factories.
   */
  public static DocumentCaptureModule_Companion_ProvideBarcodeDetector$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<BarcodeDetectorGoogle> barcodeDetectorGoogleProvider,
      Provider<BarcodeDetectorEmpty> barcodeDetectorEmptyProvider) {
    return new DocumentCaptureModule_Companion_ProvideBarcodeDetector$ixsafen_capture_sdk_core_releaseFactory(contextProvider, barcodeDetectorGoogleProvider, barcodeDetectorEmptyProvider);
  }

  /**
   * Static so the same module call and check can run without a factory instance, given an already
   * resolved context and Lazy handles.
   */
  public static BarcodeDetector provideBarcodeDetector$ixsafen_capture_sdk_core_release(
      Context context, Lazy<BarcodeDetectorGoogle> lazy,
      Lazy<BarcodeDetectorEmpty> lazy2) {
    BarcodeDetector detector = DocumentCaptureModule.Companion.provideBarcodeDetector$ixsafen_capture_sdk_core_release(context, lazy, lazy2);
    // Every detector this binding supplies goes through this check before leaving the factory,
    // whichever implementation the module returned.
    NullCheckHelper.checkNotNull(detector);
    return detector;
  }
}
