/*
 * Forwards RxJava signals to static NfcScanPresenter callbacks, with one instance per action code.
 * The codes cover timer ticks and errors, the subscription's Disposable, and NFC read-state values
 * and errors, so the presenter needs no separate lambda classes.
 */
package com.ixsafen.android.sdk.capture.ui.nfc.scan;

import com.ixsafen.android.sdk.capture.internal.nfc.NfcReadState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class NfcScanPresenterConsumer implements Consumer {
    // Selects which presenter callback accept() dispatches to
    public final int action;
    public final NfcScanPresenter presenter;

    public NfcScanPresenterConsumer(NfcScanPresenter nfcScanPresenter, int action) {
        this.action = action;
        this.presenter = nfcScanPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Codes 0 to 4 are matched explicitly, and 5 or any other value goes to onReadStateError.
        // Each branch casts, so pairing a code with the wrong stream fails with
        // ClassCastException.
        switch (action) {
            case 0:
                NfcScanPresenter.onTimerTick(presenter, (Long) obj);
                return;
            case 1:
                NfcScanPresenter.onScanError(presenter, (Throwable) obj);
                return;
            case 2:
                NfcScanPresenter.onTimerError(presenter, (Throwable) obj);
                return;
            case 3:
                NfcScanPresenter.onSubscribed(presenter, (Disposable) obj);
                return;
            case 4:
                NfcScanPresenter.onReadStateChanged(presenter, (NfcReadState) obj);
                return;
            default:
                NfcScanPresenter.onReadStateError(presenter, (Throwable) obj);
                return;
        }
    }
}
