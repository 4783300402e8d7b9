/*
 * Preview that draws a badge list with no Logos at all, passing null together with count 0,
 * visibility false and no click handler.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeNullPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeNullPreview INSTANCE = new BadgeNullPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            N0.g_2.a_2 companion = N0.g_2.a_6;
            I1.g_2.a_2 alignment = I1.g_2.b;
            // With the Logos argument null, its flags are 6 and 62 rather than the 390 and 58 used
            // by the previews that pass a Logos.
            BadgeSectionsKt.badgeList(androidx.compose.foundation.layout.o_2.i(companion, 16), 0.0f, null, 0, false, null, composer2, 6, 62);
        }
        return Unit.INSTANCE;
    }
}
