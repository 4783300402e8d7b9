/*
 * Forwards clicks on the result screen's buttons to static handlers on CaptureResultFragment, with
 * the clicked view passed through. Each instance is bound to one fragment and one fixed
 * callbackId.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

/* Shared click listener for the result screen buttons; callbackId selects the handler. */
public final class CaptureResultClickListener implements View.OnClickListener {
    public final int callbackId;
    public final CaptureResultFragment fragment;

    public CaptureResultClickListener(CaptureResultFragment captureResultFragment, int i) {
        this.callbackId = i;
        this.fragment = captureResultFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is the primary button. Any other id, including an unknown one, is treated as the
        // secondary button.
        switch (this.callbackId) {
            case 0:
                CaptureResultFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            default:
                CaptureResultFragment.onSecondaryButtonClick(this.fragment, view);
                return;
        }
    }
}
