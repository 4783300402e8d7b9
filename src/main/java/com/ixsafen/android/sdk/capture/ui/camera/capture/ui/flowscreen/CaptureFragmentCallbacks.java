/*
 * Turns RxJava timer emissions into calls on static handlers of CaptureFragmentPresenter. Each
 * subscription gets a small instance bound to one presenter and one id.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import io.reactivex.rxjava3.functions.Consumer;

/* Shared timer consumer for the presenter; callbackId selects the handler. */
public final class CaptureFragmentCallbacks implements Consumer {
    public final int callbackId;
    public final CaptureFragmentPresenter presenter;

    public CaptureFragmentCallbacks(CaptureFragmentPresenter captureFragmentPresenter, int i) {
        this.callbackId = i;
        this.presenter = captureFragmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Id 0 runs the action button delay handler. Every other id runs the manual fallback
        // handler, and a non-Long emission fails the cast.
        switch (this.callbackId) {
            case 0:
                CaptureFragmentPresenter.onActionButtonDelayElapsed(this.presenter, (Long) obj);
                return;
            default:
                CaptureFragmentPresenter.onManualFallbackElapsed(this.presenter, (Long) obj);
                return;
        }
    }
}
