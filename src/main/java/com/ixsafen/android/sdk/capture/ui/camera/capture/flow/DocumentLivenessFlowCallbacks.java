/*
 * Routes events back into static handlers on DocumentLivenessFlow. The sources are the delayed
 * timer emissions, used as an RxJava Consumer, and the closing of the error dialog. Each instance
 * is bound to one flow and one fixed callbackId, so one small class can stand in for several
 * separate lambdas.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow;

import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature;

import io.reactivex.rxjava3.functions.Consumer;

/* Shared callback for the flow's timers and its error dialog; callbackId selects the timer handler. */
public final class DocumentLivenessFlowCallbacks implements ErrorDialogFeature.Listener, Consumer {
    public final int callbackId;
    public final DocumentLivenessFlow flow;

    public DocumentLivenessFlowCallbacks(DocumentLivenessFlow documentLivenessFlow, int i) {
        this.callbackId = i;
        this.flow = documentLivenessFlow;
    }

    @Override
    public final void onErrorDialogClose() {
        // Closing the error dialog finishes the capture flow whatever callbackId holds.
        DocumentLivenessFlow.finishCaptureFlow(this.flow);
    }

    @Override
    public final void accept(Object obj) {
        // Id 1 goes to the video stop handler and 2 to the capture delay handler. Any other value,
        // 0 or an unknown id alike, falls through to the torch handler. A non-Long emission fails
        // the cast with ClassCastException.
        switch (this.callbackId) {
            case 1:
                DocumentLivenessFlow.onVideoStopDelayElapsed(this.flow, (Long) obj);
                return;
            case 2:
                DocumentLivenessFlow.onCaptureDelayElapsed(this.flow, (Long) obj);
                return;
            default:
                DocumentLivenessFlow.onTorchDelayElapsed(this.flow, (Long) obj);
                return;
        }
    }
}
