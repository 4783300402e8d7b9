/*
 * Preview that passes one modifier chain to f0.l0_2.a. The chain starts from the companion
 * modifier, goes through t_2.r and t_2.e with 32 each, then through
 * androidx.compose.foundation.c_2.b with a v_2.g value and A1_2.b(composer).b.
 */
package com.renterio.ui.compose.badge;

import f0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.v_2;

import q0.A1_2;

public final class BadgeDotPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeDotPreview INSTANCE = new BadgeDotPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            N0.g_2.a_2 companion = N0.g_2.a_6;
            // The same 32 goes to both t_2.r and t_2.e, so changing it changes both calls
            // together.
            float f = 32;
            I1.g_2.a_2 alignment = I1.g_2.b;
            l0_2.a(composer2, androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.t_2.e(androidx.compose.foundation.layout.t_2.r(companion, f), f), v_2.g(A1_2.a, composer2, composer2), A1_2.b(composer2).b));
        }
        return Unit.INSTANCE;
    }
}
