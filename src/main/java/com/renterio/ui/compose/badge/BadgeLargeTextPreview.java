/*
 * Preview that draws an L3_2.a container with the surface color as background and
 * BadgePreviews.largeTextPreview as content. That field holds BadgeEmptyListPreview, the
 * four-string list.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.L3_2;

import remote.image.ThemeColorsKt;

public final class BadgeLargeTextPreview implements Function2<B0.j_2, Integer, Unit> {
    public static final BadgeLargeTextPreview INSTANCE = new BadgeLargeTextPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            long backgroundColor = ThemeColorsKt.surfaceColor(A1_2.a(composer2), composer2);
            // Unlike TransferSuccessScaffold, which leaves the third argument 0L and passes 63,
            // these previews pass a color and 59.
            L3_2.a(null, null, backgroundColor, 0L, null, 0.0f, BadgePreviews.largeTextPreview, composer2, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
