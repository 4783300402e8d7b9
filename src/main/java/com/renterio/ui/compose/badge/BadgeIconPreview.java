/*
 * Preview that fills a BackgroundBox with the box color from ThemeColorsKt.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class BadgeIconPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeIconPreview INSTANCE = new BadgeIconPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // It differs from the alt and second icon previews only in using boxColor instead of
            // alternateBoxColor. The null, 0 and trailing 0 and 5 are the same in all three.
            BackgroundBoxKt.BackgroundBox(null, 0.0f, ThemeColorsKt.boxColor(A1_2.a(composer2), composer2), composer2, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
