/*
 * Preview that draws an L3_2.a container with the surface color as background and
 * BadgePreviews.checkedPreview as content. That field holds BadgeCheckedPreview, the one badge
 * list drawn with visibility true.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.L3_2;

import remote.image.ThemeColorsKt;

public final class BadgeOutlinePreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeOutlinePreview INSTANCE = new BadgeOutlinePreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            long backgroundColor = ThemeColorsKt.surfaceColor(A1_2.a(composer2), composer2);
            // checkedPreview is assigned last in the BadgePreviews static block, just before the
            // unkept wrapper built around this preview.
            L3_2.a(null, null, backgroundColor, 0L, null, 0.0f, BadgePreviews.checkedPreview, composer2, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
