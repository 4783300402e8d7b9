/*
 * Outer layer of the phone entry screen: unless skipped, it calls L3_2.a with a value built by
 * J0.b_2.b from a fixed key and a PhoneEntryContentLambda for the same fragment.
 */
package com.renterio.onboarding.ui.login.phoneentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class PhoneEntryScaffoldLambda implements Function2 {
    public final LoginPhoneEntryFragment fragment;

    public PhoneEntryScaffoldLambda(LoginPhoneEntryFragment fragment) {
        this.fragment = fragment;
    }

    public Object invoke(Object p1, Object p2) {
        B0.j_2 composer = (B0.j_2) p1;
        int changed = ((Number) p2).intValue();
        // Example: changed 2 masks to 2, so with composer.i() true only composer.D() runs; changed
        // 6 also masks to 2, because 0xb drops bit 2.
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
                    J0.b_2.b(composer, 1865018215, new PhoneEntryContentLambda(this.fragment)),
                    composer,
                    1572864,
                    63
            );
        }

        return Unit.INSTANCE;
    }
}
