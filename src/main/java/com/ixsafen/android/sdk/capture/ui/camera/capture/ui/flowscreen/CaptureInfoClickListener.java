/*
 * Forwards clicks on the bottom sheet's buttons to static handlers on CaptureInfoFragment. Both
 * the fragment and the sheet that showed the button are passed along, so the handler can act on
 * that sheet.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/* Shared click listener for the bottom sheet buttons; callbackId selects the handler. */
public final class CaptureInfoClickListener implements View.OnClickListener {
    public final int callbackId;
    public final CaptureInfoFragment fragment;
    public final BottomSheetDialog dialog;

    /**
     * The fragment and the dialog are fixed for the listener's lifetime. The dialog is kept so the
     * handler receives the exact sheet it came from.
     */
    public CaptureInfoClickListener(CaptureInfoFragment captureInfoFragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.callbackId = i;
        this.fragment = captureInfoFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is the primary button. Every other id, including unknown ones, is handled as the
        // secondary button.
        switch (this.callbackId) {
            case 0:
                CaptureInfoFragment.onPrimaryButtonClick(this.fragment, this.dialog, view);
                return;
            default:
                CaptureInfoFragment.onSecondaryButtonClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
