/*
 * Draws a BackgroundBox whose third argument is built from A1_2.a with the current composer2,
 * leaving the first two at null and 0. DetailsComposables.progressContent wraps this instance for
 * EditIconContent.
 */
package com.renterio.watchlist_impl.ui.details.components;

import remote.image.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class ProgressContent implements Function2 {

    public static final ProgressContent INSTANCE = new ProgressContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        // Builds content unless (n & 11) == 2 and composer2.i() both hold; in that case only
        // composer2.D() runs.
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer2, composer2), composer2, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
