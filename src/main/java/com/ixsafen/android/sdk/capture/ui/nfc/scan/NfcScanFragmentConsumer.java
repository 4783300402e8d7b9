/*
 * Lets one class serve as the two RxJava consumers for NfcScanFragment, forwarding each value to a
 * static fragment callback chosen by the action code.
 */
package com.ixsafen.android.sdk.capture.ui.nfc.scan;

import io.reactivex.rxjava3.functions.Consumer;

public final class NfcScanFragmentConsumer implements Consumer {
    // Selects which fragment callback accept() dispatches to
    public final int action;
    public final NfcScanFragment fragment;

    public NfcScanFragmentConsumer(NfcScanFragment nfcScanFragment, int action) {
        this.action = action;
        this.fragment = nfcScanFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 renders an NfcScanViewState, and every other code treats the value as an
        // NfcScanState.
        switch (action) {
            case 0:
                NfcScanFragment.renderViewState(fragment, (NfcScanViewState) obj);
                return;
            default:
                NfcScanFragment.handleScanState(fragment, (NfcScanState) obj);
                return;
        }
    }
}
