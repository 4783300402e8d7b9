/*
 * Wraps two view-model operations on a detected face into one Rx Function. An instance holds the
 * view model, a preview rectangle and a case index. apply casts each incoming element to
 * FaceDetected and passes it, with the stored rectangle, to mapFaceDetected when the index is 0 or
 * to evaluateFaceDetected otherwise. The object returned is whatever that static method yields.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult;
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF;

import io.reactivex.rxjava3.functions.Function;

/** Maps a detected face against the preview rectangle, selected by the case index. */
public final class PreviewCoordinateMapper implements Function {
  public final int caseIndex;
  public final ActiveVideoCaptureViewModelImpl viewModel;
  /**
   * Captured once and reused for every element, so all faces on this stream are handled against
   * the same rectangle.
   */
  public final IxsafenRectF previewRect;

  public PreviewCoordinateMapper(ActiveVideoCaptureViewModelImpl activeVideoCaptureViewModelImpl, IxsafenRectF ixsafenRectF, int i) {
    this.caseIndex = i;
    this.viewModel = activeVideoCaptureViewModelImpl;
    this.previewRect = ixsafenRectF;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.caseIndex;
    // The cast runs before the switch, so both branches require a FaceDetected element; any other
    // type fails here with ClassCastException.
    FaceDetectorResult.FaceDetected faceDetected = (FaceDetectorResult.FaceDetected) obj;
    switch (i) {
      case 0:
        ActiveVideoCaptureViewModelImpl activeVideoCaptureViewModelImpl = this.viewModel;
        IxsafenRectF ixsafenRectF = this.previewRect;
        return ActiveVideoCaptureViewModelImpl.mapFaceDetected(activeVideoCaptureViewModelImpl, ixsafenRectF, faceDetected);
      default:
        ActiveVideoCaptureViewModelImpl activeVideoCaptureViewModelImpl2 = this.viewModel;
        IxsafenRectF ixsafenRectF2 = this.previewRect;
        return ActiveVideoCaptureViewModelImpl.evaluateFaceDetected(activeVideoCaptureViewModelImpl2, ixsafenRectF2, faceDetected);
    }
  }
}
