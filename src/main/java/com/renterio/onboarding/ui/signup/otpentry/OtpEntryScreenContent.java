/*
 * Content function for the signup OTP step, called with a composer and an int of change flags.
 * Unless the skip check holds, it reads the current OtpEntryState from the fragment's view model
 * state flow through the composer. It hands that state, with a callback bound to the same view
 * model, to OtpEntryScreen.
 */
package com.renterio.onboarding.ui.signup.otpentry;

import B0.j_2;

import com.renterio.onboarding.ui.common.otpentry.OtpEntryScreenKt;
import com.renterio.onboarding.ui.common.otpentry.OtpEntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpEntryScreenContent implements Function2 {
    /**
     * Fragment whose view model supplies both the state and the event callback on each call.
     */
    public final SignupOtpEntryFragment fragment;

    public OtpEntryScreenContent(SignupOtpEntryFragment signupOtpEntryFragment) {
        this.fragment = signupOtpEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Masking with 11 keeps bits 0, 1 and 3: flags 2 and 6 both give 2, while 3 gives 3. Only
        // when the result is 2 and composer.i() is true does the call end with composer.D() and no
        // screen.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SignupOtpEntryFragment signupOtpEntryFragment = this.fragment;
            // getViewModel() is called twice, once to read stateFlow through Q2.b_2.a with the
            // composer and once to build the callback; 0 is passed as the screen's flag argument.
            OtpEntryScreenKt.OtpEntryScreen((OtpEntryState) Q2.b_2.a(signupOtpEntryFragment.getViewModel().stateFlow, composer).getValue(), new SignupOtpEntryFragment$onCreateView$1$1$1$1$1(signupOtpEntryFragment.getViewModel()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
