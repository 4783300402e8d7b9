/*
 * Forwards RxJava callbacks to static methods on several presenters, services and helpers, with
 * caseId choosing the target. One class implements Consumer, Function, BiFunction and Predicate.
 * Each interface's switch lists its own caseIds and sends every other value to its default branch.
 * An id listed under one interface therefore reaches that interface's default branch if it is
 * passed to another. For example, caseId 11 given to accept ends up in
 * DocumentAutoCaptureHelper.logAutoCaptureError. The BiFunction does not use caseId.
 */
package com.ixsafen.android.sdk.capture.internal.util.logging;

import com.ixsafen.android.sdk.capture.internal.util.logging.network.LoggerResponse;
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenter;
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenterInitializer;
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter;
import com.ixsafen.android.sdk.capture.ui.camera.NfcPropertiesService;
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.CaptureFlowPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessOverlayPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesViewModel;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingView;
import com.ixsafen.android.sdk.capture.ui.camera.rx.DocumentCaptureDelayTransformer;
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;

public final class PresenterCallbacks implements Consumer, Function, BiFunction, Predicate {
    /**
     * Set once; it decides which branch each interface method takes.
     */
    public final int caseId;

    public PresenterCallbacks(int caseId) {
        this.caseId = caseId;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Pairs a Unit with an Integer through zipWithCount whatever caseId holds.
        return CapturePresenter.zipWithCount((Unit) obj, (Integer) obj2);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // Every branch except case 0 casts the item to Throwable and hands it to a logging method.
        // For example, caseId 9 goes to logRecordingError. An unlisted id such as 4 reaches the
        // default branch.
        switch (this.caseId) {
            case 0:
                // The one branch that expects a LoggerResponse rather than a Throwable.
                LoggerRepository.onLogSent((LoggerResponse) obj);
                return;
            case 2:
                IxsafenPresenter.logError((Throwable) obj);
                return;
            case 5:
                CapturePresenter.logUploadError((Throwable) obj);
                return;
            case 6:
                CapturePresenter.logFaceDetectionError((Throwable) obj);
                return;
            case 7:
                CapturePresenter.logDocumentProcessingError((Throwable) obj);
                return;
            case 8:
                CapturePresenter.logBarcodeDetectionError((Throwable) obj);
                return;
            case 9:
                CapturePresenter.logRecordingError((Throwable) obj);
                return;
            case 10:
                CapturePresenter.logAutoCaptureError((Throwable) obj);
                return;
            case 12:
                CapturePresenter.logTimeoutError((Throwable) obj);
                return;
            case 13:
                CapturePresenter.logOverlayError((Throwable) obj);
                return;
            case 15:
                CapturePresenter.logPermissionError((Throwable) obj);
                return;
            case 16:
                CapturePresenter.logImageProcessingError((Throwable) obj);
                return;
            case 17:
                CapturePresenter.logAnalyticsError((Throwable) obj);
                return;
            case 19:
                CaptureFlowPresenter.logStorageError((Throwable) obj);
                return;
            case 21:
                LivenessConfirmationPresenter.logVideoUploadError((Throwable) obj);
                return;
            default:
                DocumentAutoCaptureHelper.logAutoCaptureError((Throwable) obj);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Cases 1, 3, 14 and 18 turn a Throwable into a mapped or fallback value, and cases 20 and
        // 23 take Pairs. Cases 25 and 26 wrap their input in result types, and any other id casts
        // the input to Boolean.
        switch (this.caseId) {
            case 1:
                return IxsafenApiService.mapApiError((Throwable) obj);
            case 3:
                return IxsafenPresenterInitializer.fallbackOnInitError((Throwable) obj);
            case 14:
                return CapturePresenter.fallbackOnError((Throwable) obj);
            case 18:
                return NfcPropertiesService.fallbackNfcProperties((Throwable) obj);
            case 20:
                return LivenessConfirmationPresenter.mapUploadResult((Pair) obj);
            case 23:
                return LivenessOverlayPresenter.mapChallengeState((Pair) obj);
            case 25:
                // Wraps the loaded view model in the Success screen state.
                return new LivenessChallengesLoadingView.ScreenState.Success((LivenessChallengesViewModel) obj);
            case 26:
                // Wraps processing results as the image-based variant of DocumentCaptureResult.
                return new DocumentCaptureDelayTransformer.DocumentCaptureResult.ImageObservableResult((DocumentProcessingResults) obj);
            default:
                // Reached by any id not listed above, for example 27, and the input must be a
                // Boolean.
                return DocumentCaptureDelayTransformer.toDelayResult((Boolean) obj);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        // Case 11 expects a Long, case 22 a Pair and case 24 a Boolean. Every other id passes a
        // Boolean to shouldDelay, so the item type must match the chosen branch.
        switch (this.caseId) {
            case 11:
                return CapturePresenter.shouldEmitTick((Long) obj);
            case 22:
                return LivenessOverlayPresenter.isChallengeChanged((Pair) obj);
            case 24:
                return LivenessOverlayPresenter.isFlagSet((Boolean) obj);
            default:
                return DocumentCaptureDelayTransformer.shouldDelay((Boolean) obj);
        }
    }
}
