/*
 * Preview that draws a badge list with a modifier from o_2.i(companion, 16), zero elevation, logos
 * from yu.B_2.a, count 0, visibility true and no click handler.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import yu.B_2;

public final class BadgeCheckedPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeCheckedPreview INSTANCE = new BadgeCheckedPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            N0.g_2.a_2 companion = N0.g_2.a_6;
            I1.g_2.a_2 alignment = I1.g_2.b;
            // This is the only preview here that calls badgeList directly with true for the
            // visible argument; the others pass false.
            BadgeSectionsKt.badgeList(androidx.compose.foundation.layout.o_2.i(companion, 16), 0.0f, new Logos(B_2.a), 0, true, null, composer2, 24966, 42);
        }
        return Unit.INSTANCE;
    }
}
