/*
 * Outer layer of the OTP screen, which calls L3_2.a with a value built by J0.b_2.b from a fixed
 * key and an OtpEntryContentLambda for the same fragment.
 */
package com.renterio.onboarding.ui.login.otpentry;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class OtpEntryScaffoldLambda implements Function2 {
    public final LoginOtpEntryFragment fragment;

    public OtpEntryScaffoldLambda(LoginOtpEntryFragment fragment) {
        this.fragment = fragment;
    }

    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        int changed = ((Number) p2).intValue();
        // This is the same mask test as the content lambda: L3_2.a is skipped only when the mask
        // yields 2 and composer.i() is true.
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0F,
                    J0.b_2.b(composer, 1454092266, new OtpEntryContentLambda(this.fragment)),
                    composer,
                    1572864,
                    63
            );
        }

        return Unit.INSTANCE;
    }
}
