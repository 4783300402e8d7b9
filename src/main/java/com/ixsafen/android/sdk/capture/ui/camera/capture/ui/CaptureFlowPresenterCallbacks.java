/*
 * Bridges RxJava timer streams and error dialog closes back to static methods on
 * CaptureFlowPresenter. One instance can act as a map step (Function) and as a subscriber
 * (Consumer) in the same chain. Only onErrorDialogClose reads callbackId.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/* Shared callback for the presenter's timer and error dialogs; callbackId selects the dialog handler. */
public final class CaptureFlowPresenterCallbacks implements ErrorDialogFeature.Listener, Function, Consumer {
    public final int callbackId;
    public final CaptureFlowPresenter presenter;

    public CaptureFlowPresenterCallbacks(CaptureFlowPresenter captureFlowPresenter, int i) {
        this.callbackId = i;
        this.presenter = captureFlowPresenter;
    }

    @Override
    public final void onErrorDialogClose() {
        // Id 0 closes on the not-found path. Every other id, including unknown ones, takes the
        // unavailable path.
        switch (this.callbackId) {
            case 0:
                CaptureFlowPresenter.finishActivityOnNotFound(this.presenter);
                return;
            default:
                CaptureFlowPresenter.finishActivityOnUnavailable(this.presenter);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The returned object becomes the next downstream item. A non-Long input throws
        // ClassCastException.
        return CaptureFlowPresenter.mapTimerTick(this.presenter, (Long) obj);
    }

    @Override
    public final void accept(Object obj) {
        // accept ignores callbackId, so any instance handles ticks the same way.
        CaptureFlowPresenter.onTimerTick(this.presenter, (Long) obj);
    }
}
