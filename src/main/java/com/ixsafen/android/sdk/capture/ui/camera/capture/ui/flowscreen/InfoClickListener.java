/*
 * Forwards clicks on the info screen's buttons to static handlers on InfoFragment, passing the
 * clicked view along. Each instance is bound to one fragment and one fixed callbackId.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

/* Shared click listener for the info screen buttons; callbackId selects the handler. */
public final class InfoClickListener implements View.OnClickListener {
    public final int callbackId;
    public final InfoFragment fragment;

    public InfoClickListener(InfoFragment infoFragment, int i) {
        this.callbackId = i;
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 selects the primary handler. Every other value falls through to the secondary
        // handler.
        switch (this.callbackId) {
            case 0:
                InfoFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            default:
                InfoFragment.onSecondaryButtonClick(this.fragment, view);
                return;
        }
    }
}
