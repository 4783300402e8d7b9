/*
 * Content function for the PIN reset screen. Unless the skip check holds, it passes the view
 * model's uiState and actions to PinResetScreen.
 */
package com.renterio.pin_impl.ui.reset;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinResetContent implements Function2 {
    public final PinResetFragment fragment;

    public PinResetContent(PinResetFragment pinResetFragment) {
        this.fragment = pinResetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked flags equal 2 and composer.getSkipping() is true, only composer.D() runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            // When skipping, this group keeps what the previous composition emitted, and
            // PinResetScreen is not called.
            composer.skipToGroupEnd();
        } else {
            PinResetFragment pinResetFragment = this.fragment;
            // getPinResetViewModel() is called separately for uiState and for actions, and 8 is
            // passed as the flag argument.
            PinResetScreenKtKt.PinResetScreen(pinResetFragment.getPinResetViewModel().getUiState(), pinResetFragment.getPinResetViewModel().getActions(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
