/*
 * Despite its name, this draws a separator: Separator gets the separatorColor derived from
 * A1_2.a(composer), and LandingComposables2 wraps the shared INSTANCE as its previewThemeLambda.
 */
package com.renterio.compliance.ui.overview.landing;

import design.SeparatorKt;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class PreviewThemeLambda implements Function2 {
    public static final PreviewThemeLambda INSTANCE = new PreviewThemeLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Differs from the legalName package's same-named class only in using separatorColor
            // rather than mutedSeparatorColor.
            SeparatorKt.Separator(null, 0.0F, ThemeColorsKt.separatorColor(A1_2.a(composer), composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
