/*
 * Outer Function2 for the success screen: when not skipped it calls L3_2.a and supplies, through
 * b_2.b with a fixed integer, a new SuccessContent for the same fragment, which then renders the
 * state. Control therefore flows SuccessScreen, then SuccessContent, then
 * SuccessScreenKt.SuccessContent.
 */
package com.renterio.compliance.ui.overview.success;

import B0.j_2;
import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SuccessScreen implements Function2 {

    public final SuccessFragment fragment;

    public SuccessScreen(SuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        // p2 = 3 gives 3 & 0xb = 3, so the body runs whatever composer.i() returns; otherwise
        // composer.D() replaces it.
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {
            L3_2.a(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    b_2.b(
                            composer,
                            109673164,
                            new SuccessContent(fragment)
                    ),
                    composer,
                    1572864, 63);

        } else {
            composer.D();
        }
        return Unit.a;
    }
}
