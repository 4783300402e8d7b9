/*
 * Outer content function for the phone entry step. Unless the skip check holds, it calls L3_2.a
 * with a SignupPhoneEntryContent for the same fragment, wrapped by J0.b_2.b.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SignupPhoneEntryScaffold implements Function2 {
    public final SignupPhoneEntryFragment fragment;

    public SignupPhoneEntryScaffold(SignupPhoneEntryFragment signupPhoneEntryFragment) {
        this.fragment = signupPhoneEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Only the seventh argument carries content: the composer, a fixed key and the inner
            // content function; the other arguments are nulls, zeros and fixed ints.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -542853794, new SignupPhoneEntryContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
