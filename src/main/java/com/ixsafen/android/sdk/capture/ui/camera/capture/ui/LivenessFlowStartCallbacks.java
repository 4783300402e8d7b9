/*
 * Lets one listener class serve several error dialogs of LivenessFlowStartActivity. Each instance
 * forwards its close event to one static handler on the activity, chosen by callbackId.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature;

/* Shared error dialog listener for the activity; callbackId selects the handler. */
public final class LivenessFlowStartCallbacks implements ErrorDialogFeature.Listener {
    public final int callbackId;
    public final LivenessFlowStartActivity activity;

    public LivenessFlowStartCallbacks(LivenessFlowStartActivity livenessFlowStartActivity, int i) {
        this.callbackId = i;
        this.activity = livenessFlowStartActivity;
    }

    @Override
    public final void onErrorDialogClose() {
        // The id is not checked. Id 0 goes to the creation-time handler and 1 to the low frame
        // rate handler. Any other value, such as 2 or a mistyped id, reaches the general error
        // handler.
        switch (this.callbackId) {
            case 0:
                LivenessFlowStartActivity.onCreateDialogClosed(this.activity);
                return;
            case 1:
                LivenessFlowStartActivity.onLowFpsDialogClosed(this.activity);
                return;
            default:
                LivenessFlowStartActivity.onErrorDialogClosed(this.activity);
                return;
        }
    }
}
