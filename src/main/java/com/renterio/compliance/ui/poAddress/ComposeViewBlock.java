/*
 * Function0 holding a ComposeView: invoking it calls c_2.l with the view, the text "$this_apply"
 * and the view again, then returns Unit.a.
 */
package com.renterio.compliance.ui.poAddress;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewBlock implements Function0 {

    public final ComposeView view;

    public final int index;

    public ComposeViewBlock(ComposeView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so index 0, as AddressConfirmationContent passes, and
        // any other value such as 3 behave alike.
        switch (index) {
            case 0:
                {
                    ComposeView $this$apply = view;
                    com.ixsafen.android.sdk.capture.ui.camera.util.c_2.l($this$apply, "$this_apply", $this$apply);
                    return Unit.a;
                }
            default:
                {
                    ComposeView $this$apply = view;
                    com.ixsafen.android.sdk.capture.ui.camera.util.c_2.l($this$apply, "$this_apply", $this$apply);
                    return Unit.a;
                }
        }
    }
}
