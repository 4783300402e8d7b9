/*
 * Outer content function for the OTP step. Unless the skip check holds, it calls L3_2.a and gives
 * it an OtpEntryScreenContent for the same fragment, wrapped by J0.b_2.b.
 */
package com.renterio.onboarding.ui.signup.otpentry;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SignupOtpEntryScaffold implements Function2 {
    public final SignupOtpEntryFragment fragment;

    public SignupOtpEntryScaffold(SignupOtpEntryFragment signupOtpEntryFragment) {
        this.fragment = signupOtpEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Only the seventh argument carries content, built from the composer, a fixed int key
            // and the inner OtpEntryScreenContent; the other arguments are nulls, zeros and fixed
            // ints.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -1834867525, new OtpEntryScreenContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
