/*
 * Wraps a ComposeView and a mode number as a no-argument function; calling invoke passes the view
 * to c_2.l with the "$this_apply" label and returns Unit.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.compose.ui.platform.ComposeView;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewCallback implements Function0 {
    /**
     * Selects the switch branch in invoke; any int is accepted, and values other than 0, 1 and 2,
     * negatives included, fall to default.
     */
    public final int mode;
    public final ComposeView view;

    public ComposeViewCallback(ComposeView composeView, int i) {
        mode = i;
        view = composeView;
    }

    @Override
    public final Object invoke() {
        // Every mode does the same work on the view.
        switch (mode) {
            case 0:
                c_2.l(view, "$this_apply", view);
                return Unit.INSTANCE;
            case 1:
                c_2.l(view, "$this_apply", view);
                return Unit.INSTANCE;
            case 2:
                c_2.l(view, "$this_apply", view);
                return Unit.INSTANCE;
            default:
                c_2.l(view, "$this_apply", view);
                return Unit.INSTANCE;
        }
    }
}
