/*
 * Dependency-injection factory that obtains an MRZDetector from
 * DocumentCaptureViewModule.Companion, which is a different module from the one behind the barcode
 * and face factories. It passes a context plus the Google-backed and empty MRZ detector providers.
 * Those two are not called here but are wrapped by LazyHelper.lazy. The returned detector goes
 * through NullCheckHelper.checkNotNull before being handed out.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetector;
import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetectorEmpty;
import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetectorGoogle;
import com.ixsafen.dagger.Lazy;
import com.ixsafen.javax.inject.Provider;

import de.LazyHelper;
import de.NullCheckHelper;

public final class DocumentCaptureViewModule_Companion_ProvideMRZDetector$ixsafen_capture_sdk_core_releaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<MRZDetectorGoogle> mrzDetectorGoogleProvider;

  private final Provider<MRZDetectorEmpty> mrzDetectorEmptyProvider;

  public DocumentCaptureViewModule_Companion_ProvideMRZDetector$ixsafen_capture_sdk_core_releaseFactory(
      Provider<Context> contextProvider,
      Provider<MRZDetectorGoogle> mrzDetectorGoogleProvider,
      Provider<MRZDetectorEmpty> mrzDetectorEmptyProvider) {
    this.contextProvider = contextProvider;
    this.mrzDetectorGoogleProvider = mrzDetectorGoogleProvider;
    this.mrzDetectorEmptyProvider = mrzDetectorEmptyProvider;
  }

  @Override
  public MRZDetector get() {
    // The context provider is resolved on each get, while both detector providers are only
    // wrapped, giving fresh Lazy wrappers per call.
    return provideMRZDetector$ixsafen_capture_sdk_core_release(contextProvider.get(), LazyHelper.lazy(mrzDetectorGoogleProvider), LazyHelper.lazy(mrzDetectorEmptyProvider));
  }

  /**
   * Returns a new factory for each call, keeping the three providers it is given.
   */
  public static DocumentCaptureViewModule_Companion_ProvideMRZDetector$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<Context> contextProvider, Provider<MRZDetectorGoogle> mrzDetectorGoogleProvider,
      Provider<MRZDetectorEmpty> mrzDetectorEmptyProvider) {
    return new DocumentCaptureViewModule_Companion_ProvideMRZDetector$ixsafen_capture_sdk_core_releaseFactory(contextProvider, mrzDetectorGoogleProvider, mrzDetectorEmptyProvider);
  }

  /**
   * Static so callers holding a resolved context and Lazy handles can run the module call and
   * check without a factory instance.
   */
  public static MRZDetector provideMRZDetector$ixsafen_capture_sdk_core_release(Context context,
      Lazy<MRZDetectorGoogle> lazy, Lazy<MRZDetectorEmpty> lazy2) {
    MRZDetector detector = DocumentCaptureViewModule.Companion.provideMRZDetector$ixsafen_capture_sdk_core_release(context, lazy, lazy2);
    // Applied to every detector this binding yields, whichever of the two implementations the
    // module returns.
    NullCheckHelper.checkNotNull(detector);
    return detector;
  }
}
