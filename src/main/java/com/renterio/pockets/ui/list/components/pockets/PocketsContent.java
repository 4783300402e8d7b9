/*
 * Stateless function, shared as INSTANCE and wrapped by PocketsComposables, that calls
 * BackgroundBoxKt.BackgroundBox with a third argument from v_2.e(A1_2.a, composer). When the skip
 * check passes it calls composer.D() instead, and it returns Unit.
 */
package com.renterio.pockets.ui.list.components.pockets;

import B0.j_2;

import remote.image.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.v_2;

import q0.A1_2;

public final class PocketsContent implements Function2 {
    public static final PocketsContent INSTANCE = new PocketsContent();

    public PocketsContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        j_2 composer = (j_2) p0;
        // Skips the content when nothing changed and the composer may skip
        if ((((Number) p1).intValue() & 11) != 2 || !composer.i()) {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, v_2.e(A1_2.a, composer), composer, 0, 5);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
