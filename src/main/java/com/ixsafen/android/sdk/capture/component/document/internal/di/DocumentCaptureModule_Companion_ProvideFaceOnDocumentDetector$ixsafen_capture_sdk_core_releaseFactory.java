/*
 * Dependency-injection factory that obtains a FaceOnDocumentDetector from
 * DocumentCaptureModule.Companion. It passes that module a context along with providers for the
 * Google-backed and empty variants. Neither variant provider is called here; each is handed over
 * wrapped by LazyHelper.lazy. The module's result runs through NullCheckHelper.checkNotNull before
 * it is returned, which matches the barcode factory beside it.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetector;
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorEmpty;
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle;
import com.ixsafen.dagger.Lazy;
import com.ixsafen.javax.inject.Provider;

import de.LazyHelper;
import de.NullCheckHelper;

public final class DocumentCaptureModule_Companion_ProvideFaceOnDocumentDetector$ixsafen_capture_sdk_core_releaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<FaceOnDocumentDetectorGoogle> faceOnDocumentDetectorGoogleProvider;

  private final Provider<FaceOnDocumentDetectorEmpty> faceOnDocumentDetectorEmptyProvider;

  public DocumentCaptureModule_Companion_ProvideFaceOnDocumentDetector$ixsafen_capture_sdk_core_releaseFactory(
      Provider<Context> contextProvider,
      Provider<FaceOnDocumentDetectorGoogle> faceOnDocumentDetectorGoogleProvider,
      Provider<FaceOnDocumentDetectorEmpty> faceOnDocumentDetectorEmptyProvider) {
    this.contextProvider = contextProvider;
    this.faceOnDocumentDetectorGoogleProvider = faceOnDocumentDetectorGoogleProvider;
    this.faceOnDocumentDetectorEmptyProvider = faceOnDocumentDetectorEmptyProvider;
  }

  @Override
  public FaceOnDocumentDetector get() {
    // Context is resolved on each get, but the two variant providers are only wrapped, and new
    // Lazy wrappers are made per call.
    return provideFaceOnDocumentDetector$ixsafen_capture_sdk_core_release(contextProvider.get(), LazyHelper.lazy(faceOnDocumentDetectorGoogleProvider), LazyHelper.lazy(faceOnDocumentDetectorEmptyProvider));
  }

  /**
   * Creates a separate factory per call around the given providers; no holder instance is used
   * here.
   */
  public static DocumentCaptureModule_Companion_ProvideFaceOnDocumentDetector$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<FaceOnDocumentDetectorGoogle> faceOnDocumentDetectorGoogleProvider,
      Provider<FaceOnDocumentDetectorEmpty> faceOnDocumentDetectorEmptyProvider) {
    return new DocumentCaptureModule_Companion_ProvideFaceOnDocumentDetector$ixsafen_capture_sdk_core_releaseFactory(contextProvider, faceOnDocumentDetectorGoogleProvider, faceOnDocumentDetectorEmptyProvider);
  }

  /**
   * Static entry point that runs the module call and the check for callers that already hold a
   * context and Lazy handles, without going through get.
   */
  public static FaceOnDocumentDetector provideFaceOnDocumentDetector$ixsafen_capture_sdk_core_release(
      Context context, Lazy<FaceOnDocumentDetectorGoogle> lazy,
      Lazy<FaceOnDocumentDetectorEmpty> lazy2) {
    FaceOnDocumentDetector detector = DocumentCaptureModule.Companion.provideFaceOnDocumentDetector$ixsafen_capture_sdk_core_release(context, lazy, lazy2);
    // Applied to whichever variant the module returns, so both the Google-backed and the empty
    // path pass the same check.
    NullCheckHelper.checkNotNull(detector);
    return detector;
  }
}
