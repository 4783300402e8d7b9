/*
 * Content function for the phone entry step. Unless the skip check holds, it reads the current
 * SignupPhoneEntryState from the view model state flow through the composer. It passes that state,
 * with a callback bound to the same view model, to SignupPhoneEntryScreen.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupPhoneEntryContent implements Function2 {
    public final SignupPhoneEntryFragment fragment;

    public SignupPhoneEntryContent(SignupPhoneEntryFragment signupPhoneEntryFragment) {
        this.fragment = signupPhoneEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Flags 2 or 6 mask with 11 to 2, and with composer.i() true only composer.D() runs; other
        // values, such as 3, redraw.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SignupPhoneEntryFragment signupPhoneEntryFragment = this.fragment;
            // viewModel.getValue() is called twice, once to read stateFlow through Q2.b_2.a and
            // once to build the callback; 8 is passed as the flag argument.
            SignupPhoneEntryScreenKt.SignupPhoneEntryScreen((SignupPhoneEntryState) Q2.b_2.a(((SignupPhoneEntryViewModel) signupPhoneEntryFragment.viewModel.getValue()).stateFlow, composer).getValue(), new SignupPhoneEntryFragment$onCreateView$1$1$1$1$1((SignupPhoneEntryViewModel) signupPhoneEntryFragment.viewModel.getValue()), composer, 8);
        }
        return Unit.a;
    }
}
