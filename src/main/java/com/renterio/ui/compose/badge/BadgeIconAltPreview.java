/*
 * Preview that fills a BackgroundBox with ThemeColorsKt.alternateBoxColor, leaving the first two
 * arguments as null and 0.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class BadgeIconAltPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeIconAltPreview INSTANCE = new BadgeIconAltPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // This draws exactly what BadgeIconSecondPreview draws: both pass alternateBoxColor
            // with the same trailing values 0 and 5.
            BackgroundBoxKt.BackgroundBox(null, 0.0f, ThemeColorsKt.alternateBoxColor(A1_2.a(composer2), composer2), composer2, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
