package com.renterio.pin_impl.ui.reset;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the PIN reset screen from the view model's uiState and actions.
 */
public final class PinResetContent implements Function2 {
    public final PinResetFragment fragment;

    public PinResetContent(PinResetFragment pinResetFragment) {
        this.fragment = pinResetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // When the masked flags equal 2 and composer.i() is true, only composer.D() runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            PinResetFragment pinResetFragment = this.fragment;
            // Both arguments come from pinResetViewModel.getValue(), and the flags argument is 8.
            PinResetScreenKt.PinResetScreen(((PinResetViewModel) pinResetFragment.pinResetViewModel.getValue()).uiState, ((PinResetViewModel) pinResetFragment.pinResetViewModel.getValue()).actions, composer, 8);
        }
        return Unit.a;
    }
}
