/*
 * Preview that draws a badge list whose Logos wraps a two-element string list from yu.p_2.l, with
 * count 0, visibility false and no click handler.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeTwoStringsPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeTwoStringsPreview INSTANCE = new BadgeTwoStringsPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            N0.g_2.a_2 companion = N0.g_2.a_6;
            I1.g_2.a_2 alignment = I1.g_2.b;
            // Passing 0 for the count and false for visibility matches the empty-list and
            // single-string previews, as do the flags 390 and 58.
            BadgeSectionsKt.badgeList(androidx.compose.foundation.layout.o_2.i(companion, 16), 0.0f, new Logos(yu.p_2.l(new String[]{"", ""})), 0, false, null, composer2, 390, 58);
        }
        return Unit.INSTANCE;
    }
}
