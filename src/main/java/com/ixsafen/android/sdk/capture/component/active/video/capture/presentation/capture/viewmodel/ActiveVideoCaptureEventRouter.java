/*
 * Each instance handles one Rx callback for ActiveVideoCaptureViewModelImpl. The constructor fixes
 * a case index and the view model. Every accept or test call switches on that index and casts the
 * emitted object to the type its handler takes. It then passes the object to that handler, which
 * is static on the view model. Because one class implements both Consumer and Predicate, the index
 * is read by whichever of the two methods the stream invokes.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignment;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/** Routes Rx consumer and predicate callbacks to the view model, selected by the case index. */
public final class ActiveVideoCaptureEventRouter implements Predicate, Consumer {
  /**
   * Fixed at construction; the element type the stream emits must match the cast in the chosen
   * branch, or that cast throws ClassCastException.
   */
  public final int caseIndex;
  public final ActiveVideoCaptureViewModelImpl viewModel;

  public ActiveVideoCaptureEventRouter(ActiveVideoCaptureViewModelImpl activeVideoCaptureViewModelImpl, int i) {
    this.caseIndex = i;
    this.viewModel = activeVideoCaptureViewModelImpl;
  }

  /**
   * Forwards the value and returns nothing. For example, with index 10 the value is cast to Long
   * and handed to handleTimerTick along with the stored view model.
   */
  @Override
  public final void accept(Object obj) {
    switch (this.caseIndex) {
      case 0:
        ActiveVideoCaptureViewModelImpl.handleFaceDetected(this.viewModel, (FaceDetectorResult.FaceDetected) obj);
        return;
      case 2:
        ActiveVideoCaptureViewModelImpl.applyFaceAlignment(this.viewModel, (FaceAlignment) obj);
        return;
      case 3:
        ActiveVideoCaptureViewModelImpl.trackFaceAlignment(this.viewModel, (FaceAlignment) obj);
        return;
      case 4:
        ActiveVideoCaptureViewModelImpl.reportFaceAlignment(this.viewModel, (FaceAlignment) obj);
        return;
      case 5:
        ActiveVideoCaptureViewModelImpl.handleFaceDetectionError(this.viewModel, (FaceDetectorResult.Error) obj);
        return;
      case 6:
        ActiveVideoCaptureViewModelImpl.handleBooleanEvent(this.viewModel, (Boolean) obj);
        return;
      case 8:
        ActiveVideoCaptureViewModelImpl.handleHeadTurnViewState(this.viewModel, (HeadTurnGuidanceViewModel.ViewState) obj);
        return;
      case 10:
        ActiveVideoCaptureViewModelImpl.handleTimerTick(this.viewModel, (Long) obj);
        return;
      case 12:
        ActiveVideoCaptureViewModelImpl.handleFaceNotDetected(this.viewModel, (FaceDetectorResult.FaceNotDetected) obj);
        return;
      // Reached for any index other than 0, 2, 3, 4, 5, 6, 8, 10 and 12, so in that case the value
      // is treated as FaceAlignmentFeedback.
      default:
        ActiveVideoCaptureViewModelImpl.handleFaceAlignmentFeedback(this.viewModel, (FaceAlignmentFeedback) obj);
        return;
    }
  }

  /**
   * Returns the view model's boolean for this element unchanged; the router adds no logic of its
   * own to the decision.
   */
  @Override
  public final boolean test(Object obj) {
    switch (this.caseIndex) {
      case 1:
        return ActiveVideoCaptureViewModelImpl.filterFaceAlignment(this.viewModel, (FaceAlignment) obj);
      case 7:
        return ActiveVideoCaptureViewModelImpl.filterHeadTurnViewState(this.viewModel, (HeadTurnGuidanceViewModel.ViewState) obj);
      case 9:
        return ActiveVideoCaptureViewModelImpl.filterTimerTick(this.viewModel, (Long) obj);
      // Any index other than 1, 7 and 9 lands here and treats the value as FaceNotDetected.
      default:
        return ActiveVideoCaptureViewModelImpl.filterFaceNotDetected(this.viewModel, (FaceDetectorResult.FaceNotDetected) obj);
    }
  }
}
